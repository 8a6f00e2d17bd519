/*
 * Two helpers that drain an InputStream into a String and close the stream.
 */
package com.meltavik.ssstalker.live.stalkerdata;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class HttpStreamUtils {

    /**
     * Copies in 1024-byte chunks and decodes with the platform default charset. The stream is
     * closed even if a read throws, and read errors propagate to the caller.
     */
    public static String stream2String(InputStream input) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;

        try {
            while ((len = input.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
        } finally {
            input.close();
        }
        baos.close();
        return baos.toString();
    }

    /**
     * Decodes as UTF-8 line by line and ends every line with a newline, so CRLF becomes LF and a
     * trailing newline is added. A null stream, or any error while reading or closing, gives an
     * empty string.
     */
    public static String convertStreamToString(InputStream is) throws IOException {
        if (is != null) {
            try {
                StringBuilder sb = new StringBuilder();
                String line;
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                } finally {
                    is.close();
                }
                return sb.toString();
            } catch (Exception e) {

            }
        }
        return "";
    }
}

/*
 * Lists file names, one row each, from a list of strings. Rows whose name contains a known video
 * extension get a file icon, and the size field is left blank.
 */
package com.meltavik.ssstalker.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltavik.ssstalker.live.R;

import java.util.ArrayList;
import java.util.List;

public class UsbFileListAdapter extends BaseAdapter{

    private Context context;
    private List<String> LinkList;
    /**
     * Name of the most recently bound row, overwritten on every getView call.
     */
    private String strName = "";

    private LayoutInflater inflater;

    public UsbFileListAdapter(Context context, List<String> list) {
        if (list != null) {
            LinkList = list;
        } else {
            LinkList = new ArrayList<>();
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return LinkList.size();
    }
    
    @Override
    public String getItem(int position) {
        return LinkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.lv_usblist_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The string at this position is both the displayed text and the input to the extension
        // check.
        strName = LinkList.get(position);
        // The match is a substring test at an index above 0, so "a.ts" and "clip.tsx" show the
        // icon, while a name that starts with ".mp4" has index 0 and does not.
        if(strName.indexOf(".ts") > 0
           || strName.indexOf(".mp4") > 0
           || strName.indexOf(".mkv") > 0
           || strName.indexOf(".flv") > 0
            || strName.indexOf(".avi") > 0
            || strName.indexOf(".mov") > 0){
            holder.iconFile.setVisibility(View.VISIBLE);
        }else{
            holder.iconFile.setVisibility(View.GONE);
        }
        holder.textView.setText(strName);
        // The size text is always cleared to an empty string, which also wipes any value a
        // recycled row carried.
        holder.textFileSize.setText("");
        return convertView;
    }

    /**
     * Caches the name, size and icon views of one row.
     */
    static class ViewHolder{
        private final TextView textView;
        private final TextView textFileSize;
        private final ImageView iconFile;
        public ViewHolder(View convertView) {
            textView = (TextView) convertView.findViewById(R.id.file_name);
            textFileSize = (TextView) convertView.findViewById(R.id.file_size);
            iconFile = (ImageView) convertView.findViewById(R.id.file_icon);
        }
    }
}

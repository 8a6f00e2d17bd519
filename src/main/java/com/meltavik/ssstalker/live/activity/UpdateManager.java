/*
 * Checks a remote version descriptor against the installed version code and, when the remote
 * version is newer, runs the upgrade: either a yes/no notice or, for forced upgrades, a download
 * dialog straight away. The download streams the package to external storage and then opens the
 * system installer. checkApknewest runs checkUpdate on a worker thread, and isUpdate picks the
 * descriptor URL from StalkerComBean flags and parses the response into mHashMap. Later steps read
 * "forceupdate", "url", "name", "version" and "msgshow" from that map. Dialogs and progress go
 * through mHandler messages, and results are also published as static StalkerComBean flags.
 */
package com.meltavik.ssstalker.live.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.meltavik.ssstalker.live.R;
import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.meltavik.ssstalker.live.utils.PreUtils;
import com.meltavik.ssstalker.live.utils.PreUtilsType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class UpdateManager {
	// 下载中
	private static final int UPGRADE_DOWNLOADING = 3;
	// 下载结束
	private static final int UPGRADE_DOWNLOAD_FINISH = 4;
	// 是否要升级对话框
	private static final int UPGRADE_SHOWNOTICE_YESORNO = 1;
	// 弹窗下载
	private static final int UPGRADE_DOWNLOAD_START = 2;

	// 保存解析的XML信息
	HashMap<String, String> mHashMap;
	// 保存到SD卡中
	private String mSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";
	// 是否取消更新
	private boolean cancelUpdate = false;
	// 上下文
	private Context mContext;

	/**
	 * Set in showDownloadDialog; the UPGRADE_DOWNLOADING case writes to it, so progress messages
	 * rely on that dialog having been built first.
	 */
	private ProgressBar mProgress; // 进度条

	private Dialog mDownloadDialog; // 进度条对话框

	// 进度条的值
	private int progress;
	public String TAG = "UpdateManager";

	/**
	 * Leaves mContext null, and most work here reads mContext, so the checking and dialog paths
	 * need the Context constructor.
	 */
	public UpdateManager() {

	}

	public UpdateManager(Context context) {
		this.mContext = context;
	}

	/**
	 * Filled from "msgshow" in isUpdate and appended to the notice dialog's message.
	 */
	private String strModifiedMsg = "";

	// 外部接口让主Activity调用
	public void checkUpdate() {
		// The network check runs on the calling thread. Dialogs are only requested through
		// mHandler, so this can run off the UI thread, as it does from checkApknewest.
		if (isUpdate()) {
			StalkerComBean.bStalk_CheckApk_NeedCloseMsg = true;
			StalkerComBean.bStalk_CheckApk_NeedUpgrade = true;

			// isUpdate has already parsed this value on the path that returns true, so it is
			// numeric here. A value of 0 offers a choice, 1 goes straight to download, and any
			// other value sends nothing while both flags stay true.
			int iUpgradeType = Integer.valueOf(mHashMap.get("forceupdate")).intValue();
			if (iUpgradeType == 0) // popup window
				mHandler.sendEmptyMessage(UPGRADE_SHOWNOTICE_YESORNO);
			else if (1 == iUpgradeType) // force upgrade, close all to install
										// apk
				mHandler.sendEmptyMessage(UPGRADE_DOWNLOAD_START);
		} else {
			// Also reached when the check failed or no descriptor was fetched, which likewise
			// marks the app as newest.
			StalkerComBean.bStalk_CheckApk_NeedCloseMsg = false;
			StalkerComBean.bStalk_CheckApk_NeedUpgrade = false;
			StalkerComBean.bTopApk_IsVersionNewest = true;
		}
	}

	/**
	 * Each call starts a new thread that runs checkUpdate.
	 */
	void checkApknewest() {
		new checkApknewestThread().start();
	}

	/**
	 * Returns true only when a descriptor was parsed and its "version" exceeds the local version
	 * code. It also sets strTopApk_HttpVersion, strModifiedMsg and, for forced upgrades,
	 * bLoginStop.
	 */
	private boolean isUpdate() {
		// 获取当前软件版本
		int versionCode = getVersionCode(mContext);
		// 从网络获取version.xml文件信息
		InputStream inStream = null;
		try {
			URL url = null;
			// The first matching flag wins, e.g. Menu_Mode_Spider_Customer == 1 beats any menu
			// mode or customer ID. The test flag is one-shot: it is cleared here, so only this
			// check uses the test descriptor.
			if (StalkerComBean.bNewApk_Upgrade_OnlyTest) {
				Log.d("went", "bNewApk_Upgrade_OnlyTest=" + StalkerComBean.bNewApk_Upgrade_OnlyTest);
				StalkerComBean.bNewApk_Upgrade_OnlyTest = false;
				url = new URL("http://203.0.113.10/android/apk/update_onlytest/version.xml");
			} else if (StalkerComBean.Menu_Mode_Spider_Customer == 1)
			{
				url = new URL("http://203.0.113.20/android_apk_update/customer_a/version.xml");
			} else if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Spider) // spider
			{
				url = new URL("http://203.0.113.20/android_apk_update/spider/version.xml");
			} else if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cob_Spider) // cob-spider
			{
				url = new URL("http://203.0.113.20/android_apk_update/cob_spider/version.xml");
			} else if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Aliyan)
			{
				url = new URL("http://203.0.113.20/android_apk_update/customer_b/version.xml");
			} else if (StalkerComBean.Customer_ID == StalkerComBean.Customer_COMMON) {
				url = new URL("http://updates-a.example/android_apk_update/Common/version.xml");
			} else if (StalkerComBean.Customer_ID == StalkerComBean.Customer_BLOMC) {
				url = new URL("http://203.0.113.30/Android_customer_d/version.xml");
			} else if (StalkerComBean.Customer_ID == StalkerComBean.Customer_POWERSKY) {
				url = new URL("http://updates-a.example/android_apk_update/StalkerPlayer/version.xml");
			} else if (StalkerComBean.Customer_ID == StalkerComBean.Customer_SAB) {
				url = new URL("http://updates-a.example/android_apk_update/customer_e/version.xml");
			} else if (StalkerComBean.Customer_ID == StalkerComBean.Customer_ISIK) {
				url = new URL("http://updates-a.example/android_apk_update/customer_f/version.xml");
			} else if (StalkerComBean.Customer_ID == StalkerComBean.Customer_COBRA
					|| StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra) {
				// If no branch at all matches, url stays null and its first use throws into the
				// catch below, so no descriptor is fetched in this call.
				Log.d("went-apk", "iTop_BoxHardwareType=" + StalkerComBean.iTop_BoxHardwareType + ", Url_Switch="
						+ StalkerComBean.bTop_Upgrade_Url_Switch);
				// Cobra customer IDs 1, 2 and 3 have their own descriptors and IDs above 100 share
				// one. Any other ID (0, negative, 4 to 100) falls through to the hardware type and
				// host switch.
				if (StalkerComBean.iTop_CobraBoxCustomerID == 1)
					url = new URL("http://203.0.113.20/android_apk_update/co_customer_b/version.xml");
				else if (StalkerComBean.iTop_CobraBoxCustomerID == 2)
					url = new URL("http://203.0.113.20/android_apk_update/co_customer_c/version.xml");
				else if (StalkerComBean.iTop_CobraBoxCustomerID == 3)
					url = new URL("http://203.0.113.20/android_apk_update/co_cus003/version.xml");
				else if (StalkerComBean.iTop_CobraBoxCustomerID > 100)
					url = new URL("http://203.0.113.20/android_apk_update/co_public/version.xml");
				else {
					if (StalkerComBean.iTop_BoxHardwareType == 1) {
						// bTop_Upgrade_Url_Switch picks between the two hosts; a non-OK response
						// below flips it, so the next check tries the other one.
						if (StalkerComBean.bTop_Upgrade_Url_Switch)
							url = new URL("http://updates-b.example/android/apk/x3_qsmarter/version.xml"); // second
																														// url
						else
							url = new URL("http://203.0.113.40/android/apk_upgrade/qs9-qs10/version.xml"); // origin
																																	// url
					} else {
						if (StalkerComBean.bTop_Upgrade_Url_Switch)
							url = new URL("http://updates-b.example/android/apk/qsmarter/version.xml"); // second
							// url
						else
							url = new URL("http://203.0.113.40/android/apk_upgrade/play-premium/version.xml"); // origin
																																	// url
					}
				}
			}

			// the update server setting (this machine's address) takes the place of the chosen host
			String strServerHost = (String) PreUtils.get(mContext, PreUtilsType.Update_ServerHost, "");
			if (!strServerHost.isEmpty()) {
				url = new URL(url.getProtocol() + "://" + strServerHost + url.getFile());
			}
			URLConnection conn = url.openConnection();
			// A non-HTTP URL raises an IOException, which the catch swallows.
			if (conn instanceof HttpURLConnection) {
				HttpURLConnection httpConnection = (HttpURLConnection) conn;
				httpConnection.setAllowUserInteraction(false);
				httpConnection.setInstanceFollowRedirects(true);
				httpConnection.setRequestMethod("GET");
				httpConnection.connect();
				int response = httpConnection.getResponseCode();
				// On any other status the host switch flips and inStream stays null for the parse
				// step.
				if (response == HttpURLConnection.HTTP_OK) {
					inStream = httpConnection.getInputStream();
				} else
					StalkerComBean.bTop_Upgrade_Url_Switch = !StalkerComBean.bTop_Upgrade_Url_Switch;

			} else {
				Log.d("went-apk", "connect error");
				throw new IOException("went-apk Not an Http connection");
			}
			// 解析XML文件
			ParseXmlService service = new ParseXmlService();
			// Any exception in this try is swallowed, leaving mHashMap as it was before the call.
			mHashMap = service.parseXml(inStream);
		} catch (Exception e) {
		}

		// Numeric comparison: a descriptor version of "25" against local 24 is an update, while 24
		// against 24 is not. A forced type also sets bLoginStop.
		if (null != mHashMap) {
			strModifiedMsg = mHashMap.get("msgshow");
			StalkerComBean.strTopApk_HttpVersion = mHashMap.get("version");
			int serviceCode = Integer.valueOf(mHashMap.get("version"));
			Log.d("went-apk", "serviceCode=" + serviceCode + ", versionCode=" + versionCode);
			// 版本判断
			if (serviceCode > versionCode) {
				int type = Integer.valueOf(mHashMap.get("forceupdate")).intValue();
				if (1 == type) // 强制升级
					StalkerComBean.bLoginStop = true;
				Log.d("went-apk", "run end, bLoginStop=" + StalkerComBean.bLoginStop);
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取软件版本号
	 */
	private int getVersionCode(Context context) {
		// The version code is read from a fixed package name, not the running one. If that package
		// is absent the code stays 0, so any positive remote version counts as newer. The version
		// name comes from the app's own package.
		int versionCode = 0;
		try {
			// 获取软件版本号，对应AndroidManifest.xml下android:versionCode
			versionCode = context.getPackageManager().getPackageInfo("com.stalker.ott.live", 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		try {
			PackageManager manager = context.getApplicationContext().getPackageManager();
			StalkerComBean.strTopApk_LocalVersion = manager.getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return versionCode;
	}

	/**
	 * 显示软件更新对话框
	 */
	private void showNoticeDialog() {
		// 构造对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		// Built on mHandler's thread. getVersionCode is called again here, which also refreshes
		// strTopApk_LocalVersion.
		builder.setIcon(R.drawable.cobset_upgrade_icon);
		builder.setTitle("MYTV Upgrade");
		builder.setMessage("The newest version of MYTV is online, do you want to update?\n\nLocal version: v"
				+ getVersionCode(mContext) + ", online version: v" + StalkerComBean.strTopApk_HttpVersion + ".\n"
				+ strModifiedMsg);
		// 更新
		builder.setPositiveButton(R.string.soft_update_updatebtn, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Accepting opens the download dialog, which starts the download itself.
				dialog.dismiss();
				// 显示下载对话框
				showDownloadDialog();
			}
		});
		// 稍后更新
		builder.setNegativeButton(R.string.soft_update_later, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

				// Choosing later only clears the boot flag; no download starts.
				StalkerComBean.iTop_Boot_to_first_enter_apk = false;
			}
		});
		Dialog noticeDialog = builder.create();
		noticeDialog.show();
	}


	/**
	 * 显示软件下载对话框
	 */
	private void showDownloadDialog() {
		// 构造软件下载对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		// Forced upgrades get no cancel button, so the dialog only closes when the download thread
		// ends.
		int iUpgradeType = Integer.valueOf(mHashMap.get("forceupdate")).intValue();
		if (1 == iUpgradeType) // 强制升级
			builder.setTitle(R.string.soft_force_update);
		else
			builder.setTitle(R.string.soft_updating);
		// 设置进度条对话框
		builder.setIcon(R.drawable.cobset_upgrade_icon);
		final LayoutInflater inflater = LayoutInflater.from(mContext);
		View v = inflater.inflate(R.layout.softupdate_progress, null);
		mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
		builder.setView(v);
		// 取消更新
		if (Integer.valueOf(mHashMap.get("forceupdate")).intValue() == 0) {
			// Cancelling sets cancelUpdate, which the download loop checks after each written
			// chunk.
			builder.setNegativeButton(R.string.soft_update_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// 设置取消状态
					cancelUpdate = true;
				}
			});
		}
		// The dialog and mProgress exist before the thread starts, so its progress messages and
		// final dismiss have targets.
		mDownloadDialog = builder.create();
		mDownloadDialog.show();
		// 下载文件
		downloadApk();
	}

	/**
	 * 下载APK文件
	 */
	private void downloadApk() {
		// 开启一个新线程下载
		new downloadApkThread().start();
	}

	// download apk file
	private class downloadApkThread extends Thread {
		@Override
		public void run() {
			// Fetches the package from the descriptor's "url" and saves it under mSavePath with
			// the descriptor's "name".
			try {
				// 创建URL
				URL url = new URL(mHashMap.get("url"));
				// 创建连接
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.connect();
				// 获取文件大小
				int length = conn.getContentLength();
				Log.d("wenta", "run: length = " + length);
				// 创建输入流
				InputStream is = conn.getInputStream();

				File file = new File(mSavePath);
				Log.d("wenta", "run: mSavePath:[" + mSavePath + "], mHashMap.get(name):" + mHashMap.get("name"));
				// 判断文件目录是否存在
				if (!file.exists()) {
					// mkdir creates only the last directory level.
					file.mkdir();
				}
				File apkFile = new File(mSavePath, mHashMap.get("name"));
				Log.d("wenta", "run: apkFile:" + apkFile);
				FileOutputStream fos = new FileOutputStream(apkFile);
				int count = 0;
				// 缓存
				byte buf[] = new byte[1024];
				// 写入到文件中
				do {
					// Reads up to 1024 bytes per pass. For example, 512000 of 1024000 bytes gives
					// progress 50, and a progress message is sent for every chunk.
					int numread = is.read(buf);
					count += numread;
					// 计算进度条位置
					progress = (int) (((float) count / length) * 100);
					// 更新进度
					mHandler.sendEmptyMessage(UPGRADE_DOWNLOADING);
					// At end of stream read returns -1, which count has already absorbed, so count
					// - numread is the true byte total. With length 1000 and 600 bytes received,
					// count is 599, 600 < 1000, and the download fails. An unknown length of -1
					// skips this check.
					if (numread <= 0) {
						// a body that ends before its length is a dropped connection, not a finished download
						if (length > 0 && count - numread < length)
							throw new IOException("download cut at " + (count - numread) + " of " + length);
						// 下载完成通知安装
						mHandler.sendEmptyMessage(UPGRADE_DOWNLOAD_FINISH);
						break; // 下载完成退出循环
					}
					// Written after the end check, so the end-of-stream value is never passed to
					// write.
					fos.write(buf, 0, numread);
				} while (!cancelUpdate);// 点击取消就停止下载.
				fos.close();
				is.close();
			} catch (IOException e) {
				// a failed download leaves no partial package behind, and says so
				new File(mSavePath, mHashMap.get("name")).delete();
				// The toast is posted to mHandler because Toast needs a looper thread.
				mHandler.post(() -> Toast.makeText(mContext, "Download failed", Toast.LENGTH_LONG).show());
			}
			// 取消下载对话框显示
			mDownloadDialog.dismiss();
		}
	}

	private class checkApknewestThread extends Thread {
		@Override
		public void run() {
			checkUpdate();
		}
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs UpdateManager, so
	 * that thread must have one. Worker threads reach the dialogs only through these messages.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 开始下载
			case UPGRADE_DOWNLOAD_START:
				showDownloadDialog();
				break;
			// Reads the shared progress field when the message is handled, not the value at the
			// time it was sent.
			case UPGRADE_DOWNLOADING:
				// 设置进度条位置
				mProgress.setProgress(progress);
				break;
			case UPGRADE_DOWNLOAD_FINISH:
				// 安装文件
				installApk();
				break;
			case UPGRADE_SHOWNOTICE_YESORNO:
				showNoticeDialog();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 安装APK文件
	 */
	private void installApk() {
		// Returns silently if the downloaded file is missing.
		File apkfile = new File(mSavePath, mHashMap.get("name"));
		if (!apkfile.exists()) {
			return;
		}
		// 通过Intent安装APK文件
		Intent i = new Intent(Intent.ACTION_VIEW);
		Uri data;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			data = Uri.fromFile(apkfile);
		}else {
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
			StrictMode.setVmPolicy(builder.build());
			data = Uri.parse("file://" + apkfile.toString());
		}
		i.setDataAndType(data, "application/vnd.android.package-archive");
		// NEW_TASK is needed because mContext may not be an Activity.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(i);
	}
}

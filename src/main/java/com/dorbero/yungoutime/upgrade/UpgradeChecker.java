/*
 * Checks for, downloads and installs a newer app package. checkUpgrade posts a version query, and
 * its callback passes the reply to handleUpgradeInfo, which compares the server version with the
 * installed versionCode and shows the upgrade dialog when newer. Confirming calls
 * showDownloadDialog, which reuses a file already in the download folder if its md5 matches and
 * otherwise starts a download. installApk checks the md5 again before launching the installer.
 * downloadUrl, expectedMd5, downloadDir and apkFileName are set along this path, so the steps must
 * run in this order.
 */
package com.dorbero.yungoutime.upgrade;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.UpgradeType;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.FileMd5;
import com.dorbero.yungoutime.utils.FileUtil;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.FixedWidthNonCancelableDialog;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpgradeChecker {
    private Context context;

    /**
     * When true, check errors and the "no new version" outcome are also shown as toasts; otherwise
     * they reach the caller only through UpgradeCallback.
     */
    boolean showFailureToast = false;

    // 下载安装包路径
    private String downloadDir = "";

    /**
     * Set in checkDownloadedFile to the last path segment of downloadUrl. It stays empty until
     * then, and deleteDownloadedFile does nothing while it is empty.
     */
    private String apkFileName = "";

    // 更新对话窗口
    FixedWidthNonCancelableDialog upgradeDialog;

    /**
     * Created anew by each showDownloadDialog; DownloadProgressCallback and CancelDownloadListener
     * read these dialog fields directly.
     */
    Dialog progressDialog;

    ProgressBar progressBar;

    TextView progressText;

    // 下载文件的url
    private String downloadUrl;

    // 安装包的md5值
    private String expectedMd5;

    // 检查更新的请求
    private RequestCall checkCall;

    /**
     * Holds the running download so CancelDownloadListener can cancel it; null when none has
     * started or after a cancel.
     */
    RequestCall downloadCall;

    // 回调接口
    public interface UpgradeCallback {
        /**
         * For each answered check this is called once, before any upgrade dialog appears.
         */
        void onResult(boolean upgradeable);
    }

    /**
     * The context is used to inflate and show dialogs and to start the installer, so it must be
     * able to host dialogs.
     */
    public UpgradeChecker(Context context, boolean showFailureToast) {
        this.context = context;
        this.showFailureToast = showFailureToast;
    }

    /**
     * @param packageName ：程序的包名
     * @return 当前应用的版本号
     */
    private int getVersionCode(String packageName) {
        int verCode = -1;
        try {
            verCode = context.getPackageManager().getPackageInfo(
                    packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return verCode;
    }

    /**
     * Deletes downloadDir/apkFileName only when both are set. Before checkDownloadedFile has run,
     * this is a no-op.
     */
    final void deleteDownloadedFile() {
        if (!TextUtils.isEmpty(downloadDir) && !TextUtils.isEmpty(apkFileName)) {
            File file = new File(downloadDir, apkFileName);
            if (file != null) {
                FileUtil.deleteRecursive(file);
            }
        }
    }

    /**
     * A null reply reports false with no dialog and no toast. downloadUrl is stored here for the
     * later download step.
     */
    void handleUpgradeInfo(UpgradeType upgradeInfo, UpgradeCallback callback) {
        if (upgradeInfo != null) {
            // 版本号
            int version = upgradeInfo.getVersion();
            Log.e("NAME", "version" + version);

            int currentVersion = getVersionCode(Config.packageName);

            // 版本名,显示给用户
            String versionName = upgradeInfo.getVersion_name();
            Log.e("NAME", "vn" + versionName);

            // 更新日期
            String date = upgradeInfo.getUpdate_date();
            // 更新日志
            String content = upgradeInfo.getContent();
            // 强制更新选项
            int important = upgradeInfo.getIs_important();
            // md5值
            String md5 = upgradeInfo.getMd5();
            // 下载地址
            downloadUrl = upgradeInfo.getUrl();

            // With version name "2.1" and a null date this gives "2.1()".
            String verInfo = versionName + "(" + (date == null ? "" : date) + ")";
            // A strictly greater server version counts as an upgrade: server 12 against installed
            // 11 gives true, while 11 against 11 gives false and an optional toast.
            if (version > currentVersion) {
                // 有新版本
                callback.onResult(true);
                // 下载alertDialog
                showUpgradeDialog(verInfo, content, important, md5);
            } else {
                // 没新版本
                callback.onResult(false);
                if (showFailureToast) {
                    ToastUtil.showToast(context, R.string.upgrade_dialog_noupgrade);
                }
            }
        } else {
            callback.onResult(false);
        }
    }

    /**
     * Keeps the returned call so it can be cancelled; progress, error and completion arrive in
     * DownloadProgressCallback.
     */
    private void startDownload(String filePath, String fileName) {
        downloadCall = HttpHelper.getInstance(AppContext.getContext())
                .download(downloadUrl,
                        null,
                        filePath,
                        fileName,
                        new DownloadProgressCallback(this));
    }


    /**
     * 显示更新版本对话框
     */
    private void showUpgradeDialog(String version, String content, int isSame, String md5) {
        // isSame holds the server's important flag: 0 labels the second button as a plain cancel,
        // and any other value uses the forced-update label. DialogButtonListener uses the same
        // value to choose between dismissing and quitting. The confirm button carries md5 into
        // showDownloadDialog.
        final View upDateView = View.inflate(context, R.layout.update_dialog, null);
        upgradeDialog = new FixedWidthNonCancelableDialog(context, upDateView,
                R.style.MyDialogCornerStyle);
        upgradeDialog.show();

        Button okBtn = upDateView.findViewById(R.id.btn_ok);
        Button canBtn = upDateView.findViewById(R.id.btn_cancle);
        TextView versionText = upDateView.findViewById(R.id.tv_version_info);
        TextView contentText = upDateView.findViewById(R.id.tv_update_detail);

        versionText.setText(version);
        contentText.setText(content);
        // 取消或者强制更新

        if (isSame == 0) {
            canBtn.setText(R.string.upgrade_dialog_btn_cancle);
        } else {
            canBtn.setText(R.string.upgrade_dialog_btn_force_cancle);
        }
        // 事件监听
        canBtn.setOnClickListener(new DialogButtonListener(this, isSame));
        okBtn.setOnClickListener(new UpdateNowListener(this, md5));
    }


    /**
     * Returns silently when the file is missing. A blank or mismatched checksum, compared ignoring
     * case, deletes the file instead of installing it. The installer intent gets
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an activity.
     */
    final void installApk() {
        File apkfile = new File(downloadDir, apkFileName);
        if (!apkfile.exists()) {
            return;
        }
        String localMd5 = FileMd5.fileMd5(apkfile.getPath());
        if (TextUtils.isEmpty(localMd5) || TextUtils.isEmpty(expectedMd5)
                || !localMd5.equalsIgnoreCase(expectedMd5)) {
            deleteDownloadedFile();
            return;
        }
        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.parse("file://" + apkfile.getPath()),
                "application/vnd.android.package-archive");
        context.startActivity(i);
    }

    /**
     * expectedMd5 is set before any download starts, so installApk has a value to compare against.
     * The dialog cannot be cancelled by back or outside taps, leaving its negative button as the
     * only way out.
     */
    final void showDownloadDialog(String md5) {
        expectedMd5 = md5;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.download_update_dialog_tips);
        View dialogView = View.inflate(context, R.layout.upgrade_progress, null);
        progressBar = dialogView.findViewById(R.id.upgrade_progress);
        progressText = dialogView.findViewById(R.id.tv_progress);
        builder.setView(dialogView);
        builder.setNegativeButton(R.string.download_update_dialog_cancle,
                new CancelDownloadListener(this));
        progressDialog = builder.create();
        progressDialog.show();
        checkDownloadedFile(md5);
    }

    /**
     * Any branch that cannot go on closes the progress dialog without a message. The package is
     * saved as <external storage>/download/<last URL segment>, so a URL ending in files/app.apk
     * gives app.apk.
     */
    private void checkDownloadedFile(String md5) {
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            downloadDir = Environment.getExternalStorageDirectory() + "/"
                    + "download";

            //判断文件是否存在，如果已经下载完成，则不需要再下载
            File tempDownloadDir = new File(downloadDir);
            if (!tempDownloadDir.exists()) {
                // mkdir creates only this last directory level and its result is not checked.
                tempDownloadDir.mkdir();
            }

            // 判断曾经下载过的文件是否存在
            if (!TextUtils.isEmpty(downloadUrl)) {
                String[] split = downloadUrl.split("/");
                if (split != null) {
                    apkFileName = split[split.length - 1];

                    if (!TextUtils.isEmpty(apkFileName)) {
                        File file = new File(downloadDir, apkFileName);
                        String localMd5 = null;
                        if (file != null && file.exists()) {
                            localMd5 = FileMd5.fileMd5(file.getPath());
                        }

                        // An existing file whose md5 matches exactly is installed without any
                        // network request; otherwise the file is downloaded over the same name.
                        if (!TextUtils.isEmpty(localMd5) && localMd5.equals(md5)) {
                            progressDialog.dismiss();
                            installApk();
                        } else {
                            // 开始下载
                            startDownload(downloadDir, apkFileName);
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                }
            } else {
                progressDialog.dismiss();
            }
        } else {
            progressDialog.dismiss();
        }
    }


    /**
     * Posts type "1" and an empty channel to ApiUrls.versionUrl, and the response reaches callback
     * through UpgradeCheckCallback. The request is returned so the caller can cancel it.
     */
    public RequestCall checkUpgrade(UpgradeCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("channel", "");

        checkCall = HttpHelper.getInstance(AppContext.getContext())
                .post(ApiUrls.versionUrl,
                        params,
                        new UpgradeCheckCallback(this, callback));
        return checkCall;
    }

}

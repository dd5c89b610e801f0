/*
 * Listens to an APK download started by RecommendView and passes the finished file to ApkInstaller
 * with the view's context. Progress is ignored, and a failure only prints its stack trace.
 */
package com.privevia.biz_recommend.ui;

import app.modules.recommend.install.ApkInstaller;
import app.modules.download.task.DownloadListener;

import java.io.File;

class DownloadCallback implements DownloadListener {
    final RecommendView recommendView;

    DownloadCallback(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void onProgress(long current, long total, boolean isDownloading) {

    }

    @Override
    public void onSuccess(File apkFile) {
        ApkInstaller.install(recommendView.getContext(), apkFile);
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }
}

/*
 * Single-method callback that the step-upload flow calls to hand control to whatever comes next.
 */
package com.garvemex.jbq.common;

/**
 * 上传步数结束（成功、失败或无需上传）后的回调
 */
public interface UploadStepCallBack {
    void toNext();
}

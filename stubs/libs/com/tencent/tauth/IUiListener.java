/*
 * Stand-in for the Tencent QQ SDK's IUiListener (com.tencent.tauth, served by no registry here).
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}

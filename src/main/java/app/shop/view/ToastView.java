/*
 * Shows a toast from a message string and hides it again through hide.
 */
package app.shop.view;

import app.base.network.BaseView;

public interface ToastView extends BaseView {
    void showToast(String message);

    void hide();
}

/*
 * Declares nothing beyond BaseView, so implementers supply only its callbacks.
 */
package app.shop.view;

import app.base.network.BaseView;

public interface MessageView extends BaseView {

}

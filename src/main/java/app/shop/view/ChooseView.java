/*
 * Declares no methods of its own, so only what BaseView declares applies.
 */
package app.shop.view;

import app.base.network.BaseView;

public interface ChooseView extends BaseView {

}

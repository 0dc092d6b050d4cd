/*
 * Declares an empty BaseModel subclass with no fields or methods of its own.
 */
package app.api.request;

import app.core.model.BaseModel;

public class PlaceholderRequest extends BaseModel {

}

/*
 * A BaseModel subclass that adds no members of its own.
 */
package app.api.request;

import app.core.model.BaseModel;

public class AppRequest extends BaseModel {

}

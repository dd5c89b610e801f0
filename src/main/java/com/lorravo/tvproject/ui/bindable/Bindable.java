/*
 * Marker interface with a data type parameter and no methods; BindableAdapter implements it.
 */
package com.lorravo.tvproject.ui.bindable;

public interface Bindable<Data> {
}

/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lorravo.tvproject.ui.fragment;

class Placeholder {

}

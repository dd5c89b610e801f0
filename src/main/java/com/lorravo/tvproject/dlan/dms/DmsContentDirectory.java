/*
 * Subclass that adds no members to its content-directory base type.
 */
package com.lorravo.tvproject.dlan.dms;

public class DmsContentDirectory extends org.fourthline.cling.support.contentdirectory.a_2 {
}

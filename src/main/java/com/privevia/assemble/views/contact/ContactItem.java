/*
 * Base type shared by section and contact rows, which getType tells apart.
 */
package com.privevia.assemble.views.contact;

/**
 * One row of the contact list: 1 is a letter section, 2 a phone contact.
 */
public abstract class ContactItem {
    public abstract int getType();
}

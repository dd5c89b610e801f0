/*
 * Reads every phone row of the address book into PhoneContact objects, sorts them by index letter
 * and then by name, and returns one flat list with a SectionContact inserted wherever the letter
 * changes. letterOf picks the bucket, and sortKey places "#" after Z.
 */
package com.privevia.assemble.views.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Reads the phone numbers of the address book, sorted by index letter, each letter's contacts
 * after a SectionContact for it. Needs READ_CONTACTS.
 */
public class ContactReader {

    /** A-Z from the name's first character, "#" for anything else. */
    public static String letterOf(String name) {
        // Only the first character is upper-cased, with ROOT so the A-Z test does not depend on
        // locale: "bob" gives "B", while a name starting "张" or "1" gives "#".
        String first = name == null || name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(Locale.ROOT);
        return first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : "#";
    }

    public static List<ContactItem> readContacts(Context context) {
        List<PhoneContact> contacts = new ArrayList<>();
        String[] columns = {Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER};
        // A null cursor leaves the list empty; try-with-resources skips a null resource and closes
        // a real one.
        try (Cursor c = context.getContentResolver().query(Phone.CONTENT_URI, columns, null, null, null)) {
            while (c != null && c.moveToNext()) {
                PhoneContact contact = new PhoneContact();
                contact.setId(c.getString(0));
                contact.setName(c.getString(1));
                contact.setDisplayPhone(c.getString(2));
                // Strips every non-digit, so "+1 (555) 010" becomes "1555010"; a null number
                // becomes an empty string.
                contact.setPhone(c.getString(2) == null ? "" : c.getString(2).replaceAll("\\D", ""));
                contacts.add(contact);
            }
        }
        // "[" follows "Z" in char order, so the "#" bucket sorts last; within a letter, names
        // compare as strings and a null name counts as empty.
        contacts.sort(Comparator.comparing((PhoneContact p) -> sortKey(letterOf(p.getName())))
                .thenComparing(p -> p.getName() == null ? "" : p.getName()));
        List<ContactItem> items = new ArrayList<>();
        String letter = null;
        for (PhoneContact contact : contacts) {
            if (!letterOf(contact.getName()).equals(letter)) {
                letter = letterOf(contact.getName());
                items.add(new SectionContact(letter));
            }
            items.add(contact);
        }
        return items;
    }

    private static String sortKey(String letter) {
        return "#".equals(letter) ? "[" : letter;
    }
}

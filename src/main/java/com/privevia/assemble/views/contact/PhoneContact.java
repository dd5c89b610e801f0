/*
 * Row model for one phone number of a contact, filled field by field by ContactReader; getType
 * returns 2 to set it apart from a SectionContact header.
 */
package com.privevia.assemble.views.contact;

/**
 * A contact's number: phone holds digits only, displayPhone the number as stored.
 */
public class PhoneContact extends ContactItem {
    private String id;
    private String name;
    /**
     * When ContactReader sets it, this is never null: a null stored number becomes an empty
     * string.
     */
    private String phone;
    private String displayPhone;

    @Override
    public int getType() {
        return 2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDisplayPhone() {
        return displayPhone;
    }

    public void setDisplayPhone(String displayPhone) {
        this.displayPhone = displayPhone;
    }
}

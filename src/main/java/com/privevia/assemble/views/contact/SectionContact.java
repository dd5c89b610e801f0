/*
 * Header row that carries one index letter; getType returns 1.
 */
package com.privevia.assemble.views.contact;

public class SectionContact extends ContactItem {
    private final String letter;

    public SectionContact(String letter) {
        this.letter = letter;
    }

    public String getLetter() {
        return letter;
    }

    @Override
    public int getType() {
        return 1;
    }
}

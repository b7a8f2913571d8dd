package com.app.learn_english.grammer.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A grammar category with its lessons; it travels between screens as the Intent extra "data".
 */
public class Category implements Serializable {
    private String title;
    private ArrayList<Child> childList;

    public String getTitle() {
        return title;
    }

    public ArrayList<Child> getChildList() {
        return childList;
    }
}

package com.app.learn_english.grammer.model;

import java.io.Serializable;

/**
 * One lesson of a category: its title and its HTML content.
 */
public class Child implements Serializable {
    public String Title;
    public String Content;
}

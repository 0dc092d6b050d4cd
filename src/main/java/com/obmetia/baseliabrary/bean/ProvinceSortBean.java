package com.obmetia.baseliabrary.bean;

/**
 * Describe: city name with its first letter, for the sorted city list.
 */
public class ProvinceSortBean {

    public String name;
    public String sortLetters;

    public String getName() {
        return name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}

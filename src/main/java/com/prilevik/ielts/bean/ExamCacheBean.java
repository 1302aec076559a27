/*
 * Stores two ints but hands them out as strings, while the setters take ints.
 */
package com.prilevik.ielts.bean;

public class ExamCacheBean {
    private int cat_type;
    private int section_sort;

    /**
     * An unset field reads as "0", because an int field defaults to zero.
     */
    public String getCat_type() {
        return String.valueOf(cat_type);
    }

    public void setCat_type(int cat_type) {
        this.cat_type = cat_type;
    }

    public String getSection_sort() {
        return String.valueOf(section_sort);
    }

    public void setSection_sort(int section_sort) {
        this.section_sort = section_sort;
    }
}

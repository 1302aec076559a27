package com.prilevik.ielts.bean;

/**
 * One course category; the app reads no field of it.
 */
public class CourseCategoryBean {
}

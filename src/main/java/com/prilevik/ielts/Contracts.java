/*
 * Shared string constants: the client version, codes sent for SMS purposes and practice sections,
 * and key names whose values equal their own names.
 */
package com.prilevik.ielts;

public class Contracts {
    public static final String ClientVersion = "1.0.0";
    /**
     * SMS purpose codes are the strings 1 to 4, one per purpose.
     */
    public static final String SMS_TYPE_LOGIN = "1";
    public static final String SMS_TYPE_REGISTER = "2";
    public static final String SMS_TYPE_FORGETPSWD = "3";
    public static final String SMS_TYPE_USERMOB = "4";


    /**
     * Practice section codes reuse the strings 1 to 4, so an SMS code and a section code cannot be
     * told apart by value alone.
     */
    public static final String PRACTISE_HEARING = "1";
    public static final String PRACTISE_SPEAK = "2";
    public static final String PRACTISE_READ = "3";
    public static final String PRACTISE_WRITING = "4";

    public static final String PRACTISE_MODE = "PRACTISE_MODE";
    public static final String PRACTISE_TYPE = "PRACTISE_TYPE";
    public static final String REGISTER = "REGISTER";
    public static final String FORGETPASSWORD = "FORGETPASSWORD";
    public static final String CHANGEPASSWORD = "CHANGEPASSWORD";
    public static final String CHANGEPHONE = "CHANGEPHONE";
    public static final String TYPE = "TYPE";
    public static final String CLASS = "CLASS";
    public static final String PROMPT = "PROMPT";
    /**
     * Same strings that App uses as its storage keys.
     */
    public static final String TOKEN = "TOKEN";
    public static final String UID = "UID";
    public static final String USER = "USER";
    public static final String ID = "ID";
    public static final String ID2 = "ID2";
    public static final String COMPOSTION_TYPE = "COMPOSTION_TYPE";
    public static final String ARRAYLIST = "ARRAYLIST";
    /**
     * Composition type codes kept as strings, 17 for big and 16 for small.
     */
    public static final String COMPOSTION_TYPE_BIG = "17";
    public static final String COMPOSTION_TYPE_SMALL = "16";
    public static final String TITLE = "TITLE";


    public static final String HEARING_CLASSIFY = "HEARING_CLASSIFY";//listen 题型分类
    public static final String HEARING_TOPIC = "HEARING_TOPIC";//listen 话题分类
    public static final String HEARING_PAST_PAPER = "HEARING_PAST_PAPER";//复习Listen真题
    public static final String HEARING_HINT = "HEARING_HINT";//Listen 单词知识点
    public static final String BOOLEAN = "BOOLEAN";
    public static final String SPEAK_PAST_PAPER = "SPEAK_PAST_PAPER";//复习 speak 真题
    /**
     * Speaking part codes are letters, unlike the other numeric codes.
     */
    public static final String SPEAK_PART1 = "a";//Part1 随机题型
    public static final String SPEAK_PART23 = "b";//Part2 话题分组 Part3 拓展讨论

}

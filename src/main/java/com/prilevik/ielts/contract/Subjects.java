/*
 * Grades a student's answer against a stored key for each question type. verdict picks a checker
 * by type_id, and a string outside "1" to "16" gives false. The key may list several accepted
 * answers separated by "|". Every checker returns false for an empty answer. All but verdictMulti
 * accept an answer that equals one alternative ignoring case, while verdictMulti compares sets of
 * "、"-separated choices.
 */
package com.prilevik.ielts.contract;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Subjects {
    /**
     * These strings are the type_id values that verdict switches on; several share one checker,
     * for example "1", "3" and "4" all use verdictFillBlank.
     */
    public final static String HEARING_COMPLET = "1";//完型填空
    public final static String HEARING_PAIRED = "2";//图文匹配
    public final static String HEARING_PICTURE = "3";//图片配对
    public final static String HEARING_FORM = "4";//表格填空
    public final static String HEARING_MULTI = "5";//多选
    public final static String HEARING_SINGLE = "6";//单选

    public final static String READ_SINGLE = "7";//单选
    public final static String READ_MULTI = "8";//多选
    public final static String READ_JUDGE = "9";//判断题
    public final static String READ_PAIRED = "10";//图文匹配
    public final static String READ_FILLBLANKS = "11";//填空
    public final static String READ_CHART = "12";//作图
    public final static String READ_COMPLET = "13";//完型
    public final static String READ_FIND = "14";//直接找到原文
    public final static String READ_SUMMARY = "15";//总结题

    public final static String WRITING = "16";//写作


    /**
     * A null type_id makes the string switch throw NullPointerException; an unmatched id leaves
     * verdict false.
     */
    public static boolean verdict(String type_id, String answer, String answered) {
        boolean verdict = false;
        switch (type_id) {
            case HEARING_COMPLET:
                verdict = verdictFillBlank(answer, answered);
                break;
            case HEARING_PAIRED:
                verdict = verdictPaired(answer, answered);
                break;
            case HEARING_PICTURE:
                verdict = verdictFillBlank(answer, answered);
                break;
            case HEARING_FORM:
                verdict = verdictFillBlank(answer, answered);
                break;
            case HEARING_MULTI:
                verdict = verdictMulti(answer, answered);
                break;
            case HEARING_SINGLE:
                verdict = verdictSingle(answer, answered);
                break;
            case READ_SINGLE:
                verdict = verdictSingle(answer, answered);
                break;
            case READ_MULTI:
                verdict = verdictMulti(answer, answered);
                break;
            case READ_JUDGE:
                verdict = verdictJudge(answer, answered);
                break;
            case READ_PAIRED:
                verdict = verdictPaired(answer, answered);
                break;
            case READ_FILLBLANKS:
                verdict = verdictFillBlank(answer, answered);
                break;
            case READ_CHART:
                verdict = verdictFillBlank(answer, answered);
                break;
            case READ_SUMMARY:
                verdict = verdictSummary(answer, answered);
                break;
            case READ_COMPLET:
                verdict = verdictFillBlank(answer, answered);
                break;
            case READ_FIND:
                verdict = verdictFind(answer, answered);
                break;
            case WRITING:
                verdict = verdictWriting(answer, answered);
                break;

        }
        return verdict;
    }

    public static boolean verdictJudge(String answer, String answered) {
        boolean verdict = false;
        // An empty or null answer is wrong before the key is read, so answer is only dereferenced
        // when something was answered.
        if (TextUtils.isEmpty(answered)) return false;
        // Each "|"-separated part is one accepted answer; split takes a regex, hence the escaped
        // bar.
        String[] split = answer.split("\\|");
        for (String str : split) {
            Log.d("----", str);
            // Containment both ways on the upper-cased strings means they are equal ignoring case:
            // with key "TRUE|T", "t" fails on "TRUE" but matches "T", while "TRU" fails both
            // because neither part is contained in it. Spaces are not trimmed, so " T" is wrong.
            if (str.toUpperCase().contains(answered.toUpperCase())
                    && answered.toUpperCase().contains(str.toUpperCase())){
                verdict = true;
                return verdict;
            }

        }
        return verdict;
    }

    //总结题
    public static boolean verdictSummary(String answer, String answered) {
        boolean verdict = false;
        if (TextUtils.isEmpty(answered)) return false;
        String[] split = answer.split("\\|");
        for (String str : split) {
            Log.d("----", str);
            if (str.toUpperCase().contains(answered.toUpperCase())
                    && answered.toUpperCase().contains(str.toUpperCase())){
                verdict = true;
                return verdict;
            }

        }
        return verdict;
    }

    //直接找到原文
    public static boolean verdictFind(String answer, String answered) {
        boolean verdict = false;
        if (TextUtils.isEmpty(answered)) return false;
        String[] split = answer.split("\\|");
        for (String str : split) {
            Log.d("----", str);
            if (str.toUpperCase().contains(answered.toUpperCase())
                    && answered.toUpperCase().contains(str.toUpperCase())){
                verdict = true;
                return verdict;
            }

        }
        return verdict;
    }

    //听力阅读单选判断
    public static boolean verdictSingle(String answer, String answered) {
        boolean verdict = false;
        if (TextUtils.isEmpty(answered)) return false;
        String[] singles = answer.split("\\|");
        for (String str : singles) {
            Log.d("----", str);
            if (str.toUpperCase().contains(answered.toUpperCase())
                    && answered.toUpperCase().contains(str.toUpperCase())){
                verdict = true;
                return verdict;
            }

        }
        return verdict;
    }

    //多选
    public static boolean verdictMulti(String answer, String answered) {
        if (TextUtils.isEmpty(answered)) return false;
        // MultiView joins the ticked keys with "、" in the order they were ticked, so the answer is
        // right when it holds the same keys as one "|" alternative, in any order, ignoring case.
        // For example, answer "B、D" accepts "d、B" but not "B" or "B、C、D".
        Set<String> multis = new HashSet<>(Arrays.asList(answered.toUpperCase().split("、")));
        for (String str : answer.split("\\|")) {
            Log.d("----", str);
            if (multis.equals(new HashSet<>(Arrays.asList(str.toUpperCase().split("、"))))) {
                return true;
            }
        }
        return false;
    }

    //图文配对
    public static boolean verdictPaired(String answer, String answered) {
        boolean verdict = false;
        if (TextUtils.isEmpty(answered)) return false;
        String[] paired = answer.split("\\|");
        for (String str : paired) {
            Log.d("----", str);
            if (str.toUpperCase().contains(answered.toUpperCase())
                    && answered.toUpperCase().contains(str.toUpperCase())){
                verdict = true;
                return verdict;
            }

        }
        return verdict;
    }

    //填空
    public static boolean verdictFillBlank(String answer, String answered) {
        if (TextUtils.isEmpty(answered)) return false;
        boolean verdict = false;
        String[] fillBlanks = answer.split("\\|");
        for (String str : fillBlanks) {
            Log.d("----", str);
            if (str.toUpperCase().contains(answered.toUpperCase())
                    && answered.toUpperCase().contains(str.toUpperCase())) {
                verdict = true;
               // break gives the same result as the early return in the other checkers.
               break;
            }
        }
        return verdict;
    }

    //写作
    public static boolean verdictWriting(String answer, String answered) {
        boolean verdict = false;
        if (TextUtils.isEmpty(answered)) return verdict;
        String[] fillBlanks = answer.split("\\|");
        for (String str : fillBlanks) {
            Log.d("----", str);
            if (str.toUpperCase().contains(answered.toUpperCase())
                    && answered.toUpperCase().contains(str.toUpperCase())){
                verdict = true;
                return verdict;
            }

        }
        return verdict;
    }
}

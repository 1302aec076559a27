/*
 * Presenter for the study-abroad page; it adds no behaviour.
 */
package com.prilevik.ielts.view.studyabroad;

public class StudyAbroadPresenter extends StudyAbroadContract.Presenter {

}

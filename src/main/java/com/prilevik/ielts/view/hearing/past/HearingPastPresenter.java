/*
 * Empty presenter: the test screen keeps all of its logic in the activity.
 */
package com.prilevik.ielts.view.hearing.past;

public class HearingPastPresenter extends HearingPastContract.Presenter{


}

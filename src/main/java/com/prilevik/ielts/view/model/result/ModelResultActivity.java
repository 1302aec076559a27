/*
 * Shows the scores of one mock exam. It reads the result id from the intent, asks the presenter
 * for the result, and fills the screen when the presenter calls setExamResultByid. It shows a
 * total score, a time, and up to four module rows, each with an error count, a score and an
 * evaluation text from getEvaluation. The details button opens ReportActivity with the result id,
 * but only after a result has arrived.
 */
package com.prilevik.ielts.view.model.result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.ExamResultByidBean;
import com.prilevik.ielts.utils.DateUtils;
import com.prilevik.ielts.view.report.ReportActivity;

public class ModelResultActivity extends ActionBarActivity<ModelResultPresenter> implements ModelResultContract.View {

    @BindView(R.id.total_score)
    TextView totalScore;
    @BindView(R.id.add_time)
    TextView addTime;
    @BindView(R.id.error_count1)
    TextView errorCount1;
    @BindView(R.id.score1)
    TextView score1;
    @BindView(R.id.error_count2)
    TextView errorCount2;
    @BindView(R.id.score2)
    TextView score2;
    @BindView(R.id.error_count3)
    TextView errorCount3;
    @BindView(R.id.score3)
    TextView score3;
    @BindView(R.id.error_count4)
    TextView errorCount4;
    @BindView(R.id.score4)
    TextView score4;
    @BindView(R.id.evaluation1)
    TextView evaluation1;
    @BindView(R.id.evaluation2)
    TextView evaluation2;
    @BindView(R.id.evaluation3)
    TextView evaluation3;
    @BindView(R.id.evaluation4)
    TextView evaluation4;

    /**
     * Each array is indexed by score band 0 to 2 in getEvaluation, so it needs at least three
     * entries.
     */
    @BindArray(R.array.hearing)
    String[] hearing ;
    @BindArray(R.array.speak)
    String[] speak ;
    @BindArray(R.array.read)
    String[] read ;
    @BindArray(R.array.writing)
    String[] writing ;

    private String mId;
    /**
     * Stays null until the presenter delivers a result; onViewClicked checks this before opening
     * the report.
     */
    private ExamResultByidBean mResultBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modelresult;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.model_result));
        // Null if the caller gave no "ID" extra; it is passed to the presenter as it stands.
        mId = getIntent().getStringExtra("ID");

    }

    @Override
    public void onBindData() {
        getPresenter().getExamResultByid(mId);
    }

    @Override
    public void setExamResultByid(ExamResultByidBean byidBeen) {
        mResultBean = byidBeen;
        totalScore.setText(byidBeen.getTotal_score() + "分");
        addTime.setText("评估时间：" + DateUtils.timestampToString(byidBeen.getAdd_time()));
        // Rows are filled by list position, and the mode passed matches the position: a list of
        // two fills rows 1 and 2 and leaves rows 3 and 4 with the layout's text, and entries past
        // four are ignored.
        if (byidBeen.getList() != null) {
            if (byidBeen.getList().size() > 0) {
                errorCount1.setText(byidBeen.getList().get(0).getError_count());
                score1.setText(byidBeen.getList().get(0).getScore());
                evaluation1.setText(getEvaluation("1",byidBeen.getList().get(0).getScore()));
            }
            if (byidBeen.getList().size() > 1) {
                errorCount2.setText(byidBeen.getList().get(1).getError_count());
                score2.setText(byidBeen.getList().get(1).getScore());
                evaluation2.setText(getEvaluation("2",byidBeen.getList().get(1).getScore()));
            }
            if (byidBeen.getList().size() > 2) {
                errorCount3.setText(byidBeen.getList().get(2).getError_count());
                score3.setText(byidBeen.getList().get(2).getScore());
                evaluation3.setText(getEvaluation("3",byidBeen.getList().get(2).getScore()));
            }
            if (byidBeen.getList().size() > 3) {
                errorCount4.setText(byidBeen.getList().get(3).getError_count());
                score4.setText(byidBeen.getList().get(3).getScore());
                evaluation4.setText(getEvaluation("4",byidBeen.getList().get(3).getScore()));
            }
        }
    }

    @Override
    public String getEvaluation(String mode,String score) {
        double scoree = 0.00;
        try{
            // A null or non-numeric score throws, is caught, and leaves 0.0, which falls in the
            // lowest band.
            scoree = Double.valueOf(score);
        }catch (Exception e){
            e.printStackTrace();
        }

        String evalustion = "";
        switch (mode){
            case "1": //听力评价
                // Three bands: below 5.0 gives index 0, 5.0 up to below 6.5 gives 1, and 6.5 or
                // more gives 2; "6.0" gives index 1 and "6.5" gives index 2.
                evalustion = scoree < 5.0 ? hearing[0] : scoree <6.5 ? hearing[1] : hearing[2];
                break;
            case "2": //口语评价
                evalustion = scoree < 5.0 ? speak[0] : scoree <6.5 ? speak[1] : speak[2];
                break;
            case "3": //阅读评价
                evalustion = scoree < 5.0 ? read[0] : scoree <6.5 ? read[1] : read[2];
                break;
            case "4": //写作评价
                evalustion = scoree < 5.0 ? writing[0] : scoree <6.5 ? writing[1] : writing[2];
                break;
        }
        // A mode other than "1" to "4" returns an empty string.
        return evalustion;
    }

    @OnClick(R.id.view_details)
    public void onViewClicked() {
        if (mResultBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ID", mResultBean.getResult_id());
            openActivity(ReportActivity.class, bundle);
        }
    }
}

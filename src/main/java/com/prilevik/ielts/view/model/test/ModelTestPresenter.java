/*
 * Connects the mock test to the server API. examCache resumes from the cached category and sort by
 * feeding them to getExamList, whose list goes to the view's setExamList; when there is no cache
 * the hint is shown. saveExamCache flattens the answers of up to three parts into rows serialised
 * with Gson. finishTest caches the writing answers and then asks the server for the result id.
 * Failures of list loading, caching and finishing call empty handlers, so the view gets no signal
 * from them.
 */
package com.prilevik.ielts.view.model.test;

import com.google.gson.Gson;
import com.prilevik.ielts.bean.ExamCacheBean;
import com.prilevik.ielts.bean.ExamResultByidBean;
import com.prilevik.ielts.bean.ModelResultBean;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ModelTestPresenter extends ModelTestContract.Presenter {
    @Override
    public void examCache() {
        getApis().examCache(new JsonCallback<ExamCacheBean>() {
            @Override
            public void onSuccess(ExamCacheBean examCacheBean) {
                // The cached category doubles as the section id, so it must be one of "1" to "4"
                // for the view's switch to act.
                getExamList(examCacheBean.getCat_type(), examCacheBean.getSection_sort());
            }

            @Override
            public void onFailure(Call call, Exception e) {
                getView().showModelHint();
            }
        });
    }

    @Override
    protected void getExamList(final String section_id, final String section_sort) {
        // Only the section id is sent; section_sort is echoed to the view.
        getApis().examList(section_id, new JsonCallback<ArrayList<SessionBean>>() {
            @Override
            public void onSuccess(ArrayList<SessionBean> examBeen) {
                getView().setExamList(section_id, section_sort, examBeen);
            }

            @Override
            public void onFailure(Call call, Exception e) {
            }
        });
    }

    @Override
    public void finishTest(SessionBean sessionBean) {
        // Writing answers are cached as type "4" with an empty big question id; this request and
        // finishTest below are sent without waiting for each other.
        saveExamCache(sessionBean, "4", "", new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
        getApis().finishTest(new JsonCallback<ExamResultByidBean>() {
            @Override
            public void onSuccess(ExamResultByidBean examResultByidBean) {
                // The view opens the result screen with this id.
                getView().complete(examResultByidBean.getResult_id());
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    @Override
    public void saveExamCache(SessionBean sessionBean, String cat_type, String big_question_id) {
        // Public overload with a no-op callback, so the save's outcome is discarded.
        saveExamCache(sessionBean, cat_type, big_question_id, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    /**
     * 每一部分完成过后提交cache，cat_type=1为听力，=2为口语，=3为阅读，=4为写作。
     **/

    private void saveExamCache(SessionBean sessionBean, String cat_type, String big_question_id, JsonCallback<Object> voidJsonCallback) {
        // Each question becomes one row carrying the next part's big question id. Example: part1
        // with 2 questions, part2 with 3, part3 null gives 5 rows; part1 rows carry part2's id,
        // part2 rows carry "".
        List<ModelResultBean> modelResultBeanList = new ArrayList<>();
        if (sessionBean.getPart1() != null)
            for (QuestionBean questionBean : sessionBean.getPart1().getList()) {
                modelResultBeanList.add(new ModelResultBean(questionBean.getAnswer(), questionBean.getSort(), questionBean.getId(),
                        sessionBean.getPart1().getQlist(), questionBean.getUser_answer(),
                        sessionBean.getPart2()==null?"":sessionBean.getPart2().getBig_question_id(),
                        cat_type
                        ));
            }
        if (sessionBean.getPart2() != null)
            for (QuestionBean questionBean : sessionBean.getPart2().getList()) {
                modelResultBeanList.add(new ModelResultBean(questionBean.getAnswer(), questionBean.getSort(), questionBean.getId(),
                        sessionBean.getPart2().getQlist(), questionBean.getUser_answer(),
                        sessionBean.getPart3() == null ? "" : sessionBean.getPart3().getBig_question_id(), cat_type
                ));
            }
        if (sessionBean.getPart3() != null)
            for (QuestionBean questionBean : sessionBean.getPart3().getList()) {
                modelResultBeanList.add(new ModelResultBean(questionBean.getAnswer(), questionBean.getSort(), questionBean.getId(),
                        sessionBean.getPart3().getQlist(), questionBean.getUser_answer(),
                        "", cat_type));
            }
        // The whole row list goes to the server as one JSON string.
        getApis().saveExamCache(new Gson().toJson(modelResultBeanList), voidJsonCallback);
    }

}

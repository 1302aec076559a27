/*
 * Wraps each server endpoint in one method that builds a request on the shared XHttp instance,
 * attaches the caller's values as named form parameters and executes it with the caller's
 * callback. Every method except download posts to a fixed address taken from Urls. Download issues
 * a GET to whatever URL it is given and reports through a FileCallback instead of a JsonCallback.
 * The class keeps no per-instance state; the only shared objects are the static XHttp and Gson
 * instances. Several endpoints are reached from more than one method, and those methods differ
 * only in the parameters sent and the callback's declared type.
 */
package com.prilevik.ielts.api;

import android.util.Log;

import com.google.gson.Gson;
import com.prilevik.ielts.bean.CardRecordBean;
import com.prilevik.ielts.bean.CourseBean;
import com.prilevik.ielts.bean.CourseCategoryBean;
import com.prilevik.ielts.bean.CourseContentBean;
import com.prilevik.ielts.bean.ExamCacheBean;
import com.prilevik.ielts.bean.ExamRecordBean;
import com.prilevik.ielts.bean.ExamResultByidBean;
import com.prilevik.ielts.bean.ExamResultListBean;
import com.prilevik.ielts.bean.LoginBean;
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.bean.ReportBean;
import com.prilevik.ielts.bean.SPRecordListBean;
import com.prilevik.ielts.bean.SendSmsBean;
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.bean.SourceListBean;
import com.prilevik.ielts.bean.SourceQusetionBean;
import com.prilevik.ielts.bean.SpeakPart1Bean;
import com.prilevik.ielts.bean.SpokenExamBean;
import com.prilevik.ielts.bean.SpokenListBean;
import com.prilevik.ielts.bean.SpokenRecordBean;
import com.prilevik.ielts.bean.StudyRecordBean;
import com.prilevik.ielts.bean.StudyResultBean;
import com.prilevik.ielts.bean.TokenBean;
import com.prilevik.ielts.bean.TypeListBean;
import com.prilevik.ielts.bean.WritingListBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import xhttp.XHttp;
import xhttp.callback.FileCallback;

/**
 * Its methods are instance methods while its fields are static, so callers create an Apis object,
 * yet every such object sends through the same XHttp and serializes with the same Gson.
 */
public class Apis {
    /**
     * Obtained once at class initialization; every request in this class starts from this one
     * object.
     */
    public static final XHttp xhttp = XHttp.getInstance();
    /**
     * Read only by saveStudyRecord, which needs its result list turned into a single string
     * parameter.
     */
    public static final Gson gson = new Gson();

    //注册
    public void regist(String mobile, String password, String auth_code, String equipment, JsonCallback<LoginBean> jsonCallback) {
        // Sends credentials, SMS code and device identifier as form fields; login below sends the
        // same fields minus auth_code and is declared for the same LoginBean result.
        xhttp.post(Urls.Register)
                .param("mobile", mobile)
                .param("password", password)
                .param("auth_code", auth_code)
                .param("equipment", equipment)
                .execute(jsonCallback);
    }

    //登录
    public void login(String mobile, String password, String equipment, JsonCallback<LoginBean> jsonCallback) {
        xhttp.post(Urls.Login)
                .param("mobile", mobile)
                .param("password", password)
                .param("equipment", equipment)
                .execute(jsonCallback);
    }
    //获取授权token
    public void getToken(JsonCallback<TokenBean> jsonCallback) {
        xhttp.post(Urls.GetToken)
                .execute(jsonCallback);
    }

    //短信验证码
    public void sendSms(String mobile, String auth_type, JsonCallback<SendSmsBean> jsonCallback) {
        xhttp.post(Urls.SendSms)
                .param("mobile", mobile)
                .param("auth_type", auth_type)
                .execute(jsonCallback);
    }

    //学习记录列表
    public void studyRecord(String cat_type, JsonCallback<StudyRecordBean> jsonCallback) {
        // Shares the StudyRecord endpoint with studyRecordDetails; this list form sends cat_type
        // alone and is declared for StudyRecordBean.
        xhttp.post(Urls.StudyRecord)
                .param("cat_type", cat_type)
                .execute(jsonCallback);
    }

    //获取学习记录详情
    public void studyRecordDetails(String cat_type, String big_question_id, JsonCallback<SessionBean> jsonCallback) {
        // The only request difference from studyRecord is the extra big_question_id field; the
        // callback here is declared for SessionBean rather than StudyRecordBean.
        xhttp.post(Urls.StudyRecord)
                .param("cat_type", cat_type)
                .param("big_question_id", big_question_id)
                .execute(jsonCallback);
    }

    //修改密码
    public void changePswd(String mobile, String password, String auth_code, JsonCallback<Object> jsonCallback) {
        // Declared with JsonCallback<Object>, so no specific bean type is named for the result.
        xhttp.post(Urls.ChangePswd)
                .param("mobile", mobile)
                .param("password", password)
                .param("auth_code", auth_code)
                .execute(jsonCallback);
    }

    //修改用户信息
    public void userMod(String mobile, String username, String gender, String auth_code, JsonCallback<LoginBean> jsonCallback) {
        // Sends all four profile fields together; changeUsername, changeGender and changePhone
        // post to the same UserMob endpoint with only a subset of them.
        xhttp.post(Urls.UserMob)
                .param("mobile", mobile)
                .param("username", username)
                .param("gender", gender)
                .param("auth_code", auth_code)
                .execute(jsonCallback);
    }

    //更新用户头像
    public void uploadAvatar(String ucenter_id, String url, JsonCallback<Object> jsonCallback) {
        // Only the avatar address string and user id go in this request; no file content is
        // attached here.
        xhttp.post(Urls.UploadAvatar)
                .param("ucenter_id", ucenter_id)
                .param("url", url)
                .execute(jsonCallback);
    }

    //get课程分类列表
    public void courseCategoryList(JsonCallback<List<CourseCategoryBean>> jsonCallback) {
        xhttp.post(Urls.CourseCategoryList)
                .execute(jsonCallback);
    }

    //get课程列表
    public void courseLists(String cat_id, JsonCallback<List<CourseBean>> jsonCallback) {
        xhttp.post(Urls.CourseList)
                .param("cat_id", cat_id)
                .execute(jsonCallback);
    }

    //课程内容
    public void courseContent(String course_id, JsonCallback<CourseContentBean> jsonCallback) {
        xhttp.post(Urls.CourseContent)
                .param("course_id", course_id)
                .execute(jsonCallback);
    }

    //课程学习记录
    public void courseRecord(JsonCallback<List<CourseBean>> jsonCallback) {
        xhttp.post(Urls.CourseRecord)
                .execute(jsonCallback);
    }

    //get写作题目列表
    public void writingList(String type_id, String category_id, JsonCallback<WritingListBean

            > jsonCallback) {
        // Both filters are always sent, even when a caller passes a value it does not care about.
        xhttp.post(Urls.WritingList)
                .param("type_id", type_id)
                .param("category_id", category_id)
                .execute(jsonCallback);
    }

    //get写作类型
    public void writingAbility(String category_id, JsonCallback<List<TypeListBean>> jsonCallback) {
        xhttp.post(Urls.WritingAbility)
                .param("category_id", category_id)
                .execute(jsonCallback);
    }

    //口语写作获取分类
    public void typeList(String cat_type, JsonCallback<SourceListBean> jsonCallback) {
        xhttp.post(Urls.TypeList)
                .param("cat_type", cat_type)
                .execute(jsonCallback);
    }

    //口语写作获取题目
    public void typeQestion(String question_type, JsonCallback<ArrayList<PartBean>> jsonCallback) {
        // Declared for ArrayList<PartBean>, while spokenQuestion declares List<PartBean> for its
        // part list.
        xhttp.post(Urls.TypeQuestion)
                .param("question_type", question_type)
                .execute(jsonCallback);
    }

    //听力阅读获取分类
    public void categoryList(String cat_type, JsonCallback<SourceListBean> jsonCallback) {
        xhttp.post(Urls.CategoryList)
                .param("cat_type", cat_type)
                .execute(jsonCallback);
    }

    //听力阅读获取试题
    public void categoryQestion(String category_id, JsonCallback<SessionBean> jsonCallback) {
        xhttp.post(Urls.CategoryQuestion)
                .param("category_id", category_id)
                .execute(jsonCallback);
    }

    //获取听力试题和录音上传地址
    public void listeningUpload(String question_id, JsonCallback<SessionBean> jsonCallback) {
        xhttp.post(Urls.ListeningUpload)
                .param("question_id", question_id)
                .execute(jsonCallback);
    }

    //听力阅读获取真题列表
    public void sourceList(String cat_type, JsonCallback<SourceListBean> jsonCallback) {
        xhttp.post(Urls.SourceList)
                .param("cat_type", cat_type)
                .execute(jsonCallback);
    }

    //听力阅读获取真题内容
    public void sourceQuestion(String cat_type, String source_id, JsonCallback<List<SourceQusetionBean>> jsonCallback) {
        // Needs both the listening/reading type and the source id; sourceList with the same
        // cat_type is the call that lists sources.
        xhttp.post(Urls.SourceQuestion)
                .param("cat_type", cat_type)
                .param("source_id", source_id)
                .execute(jsonCallback);
    }

    //口语模考
    public void spokenExam(JsonCallback<SpokenExamBean> jsonCallback) {
        xhttp.post(Urls.SpokenExam)
                .execute(jsonCallback);
    }

    //口语分类列表
    public void spokenCategory(String cat_type, JsonCallback<SourceListBean> jsonCallback) {
        xhttp.post(Urls.SpokenCategory)
                .param("cat_type", cat_type)
                .execute(jsonCallback);
    }

    /**
     * 文件下载
     */
    public void download(String zip_url, FileCallback fileCallback) {
        // Unlike every other method, the address is a full URL from the caller rather than a Urls
        // constant, and it is fetched with GET and handed to a FileCallback.
        xhttp.get(zip_url)
                .execute(fileCallback);
    }

    //口语获取列表
    public void spokenList(String category_id, JsonCallback<SpokenListBean> jsonCallback) {
        xhttp.post(Urls.SpokenList)
                .param("category_id", category_id)
                .execute(jsonCallback);
    }

    //口语获取题目列表
    public void spokenQuestion(String question_id, JsonCallback<List<PartBean>> jsonCallback) {
        xhttp.post(Urls.SpokenQuestion)
                .param("question_id", question_id)
                .execute(jsonCallback);
    }

    //保存练习记录
    public void saveStudyRecord(String big_question_id, String cat_type, List<StudyResultBean> study_result, JsonCallback<Object> jsonCallback) {
        xhttp.post(Urls.SaveStudyRecord)
                .param("big_question_id", big_question_id)
                .param("cat_type", cat_type)
                .param("study_result", gson.toJson(study_result))
                .execute(jsonCallback);
    }

    //获取口语记录
    public void spokenRecord(String question_id, boolean is_exam, JsonCallback<List<SpokenRecordBean>> jsonCallback) {
        xhttp.post(Urls.SpokenRecord)
                .param("question_id", question_id)
                .param("is_exam", is_exam ? "1" : "0")
                .execute(jsonCallback);
    }

    //获取口语记录
    public void spokenRecord(boolean is_exam, JsonCallback<List<SPRecordListBean>> jsonCallback) {
        // Overload without question_id that posts to the same SpokenRecord endpoint and is
        // declared for SPRecordListBean items instead of SpokenRecordBean.
        xhttp.post(Urls.SpokenRecord)
                .param("is_exam", is_exam ? "1" : "0")
                .execute(jsonCallback);
    }

    //获取口语口语1练习
    public void studyQuestion(String question_id, JsonCallback<SessionBean> jsonCallback) {
        // Shares the StudyQuestion endpoint and the question_id field name with
        // speakstudyQuestion; only the declared result type differs.
        xhttp.post(Urls.StudyQuestion)
                .param("question_id", question_id)
                .execute(jsonCallback);
    }

    //上传口语口语录音
    public void spokenUp(String big_question_id, String question_id, String is_exam, String additional, String add_time, JsonCallback<Object> jsonCallback) {
        // Here is_exam is a String passed through unchanged, unlike spokenRecord, which converts a
        // boolean to "1" or "0"; callers must supply the final value themselves.
        xhttp.post(Urls.SpokenUp)
                .param("big_question_id", big_question_id)
                .param("question_id", question_id)
                .param("is_exam", is_exam)
                .param("additional", additional)
                .param("add_time", add_time)
                .execute(jsonCallback);
    }

    //打卡记录
    public void cardRecord(JsonCallback<CardRecordBean> jsonCallback) {
        xhttp.post(Urls.CardRecord)
                .execute(jsonCallback);
    }

    //打卡状态
    public void isPunchCard(JsonCallback<Object> jsonCallback) {
        // Posts with no parameters, as does punchCard below.
        xhttp.post(Urls.IsPunchCard)
                .execute(jsonCallback);
    }

    //打卡
    public void punchCard(JsonCallback<Object> jsonCallback) {
        xhttp.post(Urls.PunchCard)
                .execute(jsonCallback);
    }

    //提交学习课程记录
    public void saveCourseRecord(String course_id, String log_time, JsonCallback<Object> jsonCallback) {
        // log_time is sent exactly as the caller formats it; nothing here converts or checks it.
        xhttp.post(Urls.SaveCourseRecord)
                .param("course_id", course_id)
                .param("log_time", log_time)
                .execute(jsonCallback);
    }

    //意见反馈
    public void feedback(String user_id, String app_id, String content, String type, JsonCallback<Object> jsonCallback) {
        // Unlike the other user calls, the user and app ids travel as explicit fields here.
        xhttp.post(Urls.Feedback)
                .param("user_id", user_id)
                .param("app_id", app_id)
                .param("content", content)
                .param("type", type)
                .execute(jsonCallback);
    }

    //修改用户名
    public void changeUsername(String username, JsonCallback<Object> jsonCallback) {
        xhttp.post(Urls.UserMob)
                .param("username", username)
                .execute(jsonCallback);
    }

    //修改性别
    public void changeGender(String gender, JsonCallback<Object> jsonCallback) {
        xhttp.post(Urls.UserMob)
                .param("gender", gender)
                .execute(jsonCallback);
    }

    //修改手机
    public void changePhone(String mobile, String auth_code, JsonCallback<LoginBean> jsonCallback) {
        xhttp.post(Urls.UserMob)
                .param("mobile", mobile)
                .param("auth_code", auth_code)
                .execute(jsonCallback);
    }

    //模考开启状态
    public void isExam( JsonCallback<Object> jsonCallback) {
        xhttp.post(Urls.IsExam).execute(jsonCallback);
    }

    //缓存
    public void examCache(JsonCallback<ExamCacheBean> jsonCallback) {
        xhttp.post(Urls.ExamCache).execute(jsonCallback);
    }

    //试题列表
    public void examList(String section_id, JsonCallback<ArrayList<SessionBean>> jsonCallback) {
        // Declared for an ArrayList of SessionBean, one per item the server returns for the
        // section.
        xhttp.post(Urls.ExamList).param("section_id", section_id).execute(jsonCallback);
    }

    //考试列表
    public void examResultList(JsonCallback<List<ExamResultListBean>> jsonCallback) {
        xhttp.post(Urls.ExamResultList).execute(jsonCallback);
    }

    //获取指定考试信息
    public void examResultByid(String result_id, JsonCallback<ExamResultByidBean> jsonCallback) {
        xhttp.post(Urls.ExamResultByid).param("result_id", result_id).execute(jsonCallback);
    }

    //获取考试报告
    public void reportByid(String cat_type, String result_id, JsonCallback<List<ReportBean>> jsonCallback) {
        // cat_type and result_id together select the report.
        xhttp.post(Urls.ReportByid).param("cat_type", cat_type).param("result_id", result_id).execute(jsonCallback);
    }

    //试题
    public void examQuestion(String cat_type, String result_id, String big_question_id, JsonCallback<SessionBean> jsonCallback) {
        // Three ids are sent: the section type, the exam result and the big question within it.
        xhttp.post(Urls.ExamQuestion).param("cat_type", cat_type).param("result_id", result_id).param("big_question_id", big_question_id).execute(jsonCallback);
    }

    //考试记录
    public void examRecord(String result_id, JsonCallback<List<ExamRecordBean>> jsonCallback) {
        xhttp.post(Urls.ExamRecord).param("result_id", result_id).execute(jsonCallback);
    }

    //保存缓存
    public void saveExamCache(String exam_result, JsonCallback<Object> jsonCallback) {
        // Writes the whole cache payload to the debug log under the tag "----" before it is
        // posted.
        Log.d("----",exam_result);
        // The payload arrives already serialized as a string, unlike saveStudyRecord, which
        // serializes its list itself with Gson.
        xhttp.post(Urls.SaveExamCache).param("exam_result", exam_result).execute(jsonCallback);
    }

    //提交考试结果
    public void finishTest(JsonCallback<ExamResultByidBean> jsonCallback) {
        // Sends no parameters and is declared for ExamResultByidBean, the same result type that
        // examResultByid uses.
        xhttp.post(Urls.SetExamResult).execute(jsonCallback);
    }

    //口语练习，获取part1
    public void speakstudyQuestion(String big_question_id, JsonCallback<SpeakPart1Bean> jsonCallback) {
        // Same endpoint and field name as studyQuestion, but the caller's big_question_id is sent
        // under the key question_id. The callback is declared for SpeakPart1Bean instead of
        // SessionBean.
        xhttp.post(Urls.StudyQuestion)
                .param("question_id", big_question_id)
                .execute(jsonCallback);
    }

}

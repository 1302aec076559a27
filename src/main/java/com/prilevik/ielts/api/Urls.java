/*
 * Holds the server addresses used by Apis, each made by appending an endpoint path to one base
 * string. The base comes from the system property ielts.api.url and falls back to the built-in
 * default when that property is unset. Each endpoint string is computed once, when the class is
 * initialized. The property must therefore be set before Urls is first used, and later reassigning
 * URL leaves the endpoints already built unchanged. All fields are public and non-final, so any
 * single address can still be replaced at runtime.
 */
package com.prilevik.ielts.api;

public class Urls {

    /**
     * With the default base, each endpoint path becomes the value of the s query parameter; for
     * example, Login becomes the base followed by user/login.
     */
    public static String URL = System.getProperty("ielts.api.url", "http://api.ielts-app.example/ielts/index.php?s=");// 域名; the setting ielts.api.url replaces it

    public static String Login = URL + "user/login";//登录接口

    public static String Register = URL + "user/register";//注册接口

    public static String SendSms = URL + "public/send_sms";//短信验证码

    /**
     * Used by both studyRecord and studyRecordDetails in Apis.
     */
    public static String StudyRecord = URL + "study/get_record";//学习记录列表

    public static String ChangePswd = URL + "user/change_pswd";//修改密码

    /**
     * Shared by userMod, changeUsername, changeGender and changePhone in Apis.
     */
    public static String UserMob = URL + "user/usermod";//修改用户信息

    public static String UploadAvatar = URL + "user/upload_avatar";//更新用户头像

    public static String CourseRecord = URL + "user/course_record";//课程学习记录

    public static String CourseCategoryList = URL + "course/category_list";//课程分类列表

    public static String CourseList = URL + "course/lists";//课程列表

    public static String WritingList = URL + "study/writing_list";//写作课程列表

    public static String WritingAbility = URL + "study/writing_ability";//获取写作类型

    public static String TypeList = URL + "study/qtype_list";//获取口语写作分类

    public static String TypeQuestion = URL + "study/qtype_question";//获取口语写作试题

    public static String CategoryList = URL + "study/category_list";//获取听力阅读分类列表

    public static String CategoryQuestion = URL + "study/category_question";//获取听力阅读试题

    public static String ListeningUpload = URL + "study/listening_upload";//获取听力试题和录音上传地址

    public static String SourceList = URL + "study/source_list";//听力阅读获取真题列表

    public static String SourceQuestion = URL + "study/source_question";//听力阅读获取真题内容

    public static String SpokenExam = URL + "study/spoken_exam";//口语模考

    public static String SpokenCategory = URL + "study/spoken_category";//口语分类列表

    public static String SpokenList = URL + "study/spoken_list";//口语获取列表

    public static String SpokenQuestion = URL + "study/spoken_question";//口语获取题目列表

    /**
     * Both spokenRecord overloads post here.
     */
    public static String SpokenRecord = URL + "study/spoken_record";//获取口语记录

    /**
     * Shared by studyQuestion and speakstudyQuestion in Apis.
     */
    public static String StudyQuestion = URL + "study/question";//获取口语口语1练习

    public static String GetToken = URL + "public/get_token";//获取授权token

    public static String SpokenUp = URL + "study/spoken_up";//上传口语口语录音

    public static String CardRecord = URL + "card/index";//打卡记录

    public static String IsPunchCard = URL + "card/is_card";//打卡状态

    public static String PunchCard = URL + "card/hit";//打卡

    public static String CourseContent = URL + "course/content";//课程内容

    public static String SaveCourseRecord = URL + "course/record";//提交学习课程记录

    public static String SaveStudyRecord = URL + "study/record";//保存练习记录

    public static String Feedback = URL + "public/feedback";//意见反馈

    public static String IsExam = URL + "exam/is_exam";//模考开启状态

    public static String ExamCache = URL + "exam/is_cache";//缓存

    public static String ExamList = URL + "exam/section_list";//试题列表

    public static String ExamResultList = URL + "exam/exam_result_list";//考试列表

    public static String ExamResultByid = URL + "exam/exam_result_byid";//获取指定考试信息

    public static String ReportByid = URL + "exam/get_report_byid";//考试报告

    public static String ExamQuestion = URL + "exam/exam_question";//试题

    public static String ExamRecord = URL + "study/exam_record";//考试记录

    public static String SaveExamCache = URL + "exam/exam_cache";//保存缓存

    public static String SetExamResult = URL + "exam/set_exam_result";//提交考试结果

}

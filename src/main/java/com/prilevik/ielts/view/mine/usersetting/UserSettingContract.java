/*
 * Declares the pair for the profile settings screen: the presenter changes the gender or uploads
 * an avatar, and tells the view through one success callback for each.
 */
package com.prilevik.ielts.view.mine.usersetting;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class UserSettingContract {

    public interface View extends BaseView {
        void modGenderSuccess();
        void uploadHeadSuccess(String HeadImg);
    }

    public static abstract class Presenter extends BasePresenter<View> {
        public abstract void modGender(String gender);
        public abstract void uploadHead(String ucenter_id,String filePath);
    }
}

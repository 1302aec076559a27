/*
 * Sends the nickname change through the API layer while showing a progress message. On success it
 * patches the cached user JSON in preferences and closes the screen; on failure it only shows an
 * error toast.
 */
package com.prilevik.ielts.view.mine.usersetting.edit;

import com.google.gson.Gson;
import com.prilevik.ielts.App;
import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.LoginBean;
import com.prilevik.ielts.callback.JsonCallback;
import com.prilevik.ielts.utils.SPUtils;

import okhttp3.Call;

public class EditPresenter extends EditContract.Presenter {

    @Override
    public void changeUsername(final String username) {
        getApis().changeUsername(username, new JsonCallback<Object>(getView().getActivity(), getView().getActivity().getString(R.string.be_change)) {
            @Override
            public void onSuccess(Object o) {
                getView().showToast(R.string.change_success);
                // The cached user is read back from the "USER" preference, only its username is
                // replaced, and it is written back, so other stored fields keep their values.
                LoginBean loginBean = new Gson().fromJson((String) SPUtils.get(App.getContext(), "USER", ""), LoginBean.class);
                loginBean.setUsername(username);
                SPUtils.put(getView().getContext(), "USER", new Gson().toJson(loginBean));
                getView().getActivity().finish();
            }

            @Override
            public void onFailure(Call call, Exception e) {
                getView().showToast(R.string.change_error);
            }
        });
    }
}

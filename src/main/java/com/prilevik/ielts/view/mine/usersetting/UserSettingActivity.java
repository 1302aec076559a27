/*
 * Lets the user view and edit their profile. The user is read from the JSON stored under "USER" in
 * preferences and rebound on every resume and after each successful change, so that stored copy is
 * what the screen shows. Avatar changes run as a chain of activity results: camera or gallery,
 * then the crop screen, then the presenter's upload, whose success writes the new URL back to
 * preferences. Taking or picking a photo first asks for the matching storage permission, and a
 * grant re-runs the same action.
 */
package com.prilevik.ielts.view.mine.usersetting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prilevik.ielts.App;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.LoginBean;
import com.prilevik.ielts.utils.FileUtils;
import com.prilevik.ielts.utils.SPUtils;
import com.prilevik.ielts.view.clipimage.ClipImageActivity;
import com.prilevik.ielts.view.login.register.RegisterActivity;
import com.prilevik.ielts.view.mine.usersetting.edit.EditActivity;
import com.prilevik.ielts.widget.CircleImageView;
import com.prilevik.ielts.widget.GenderWindow;
import com.prilevik.ielts.widget.PhotoWindow;

import java.io.File;

public class UserSettingActivity extends ActionBarActivity<UserSettingPresenter> implements UserSettingContract.View {

    private static final int REQUEST_CAPTURE = 100;//相机
    private static final int REQUEST_PICK = 101;//相册
    private static final int REQUEST_CROP_PHOTO = 102;//图片裁剪
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;//相册权限
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;//相机权限

    private int PHOTO = 100;
    /**
     * Target of the camera shot; it is set in onPhoto just before the capture starts and read
     * again when the capture result arrives.
     */
    private File tempFile;

    @BindView(R.id.nickname_layout)
    LinearLayout nicknameLayout;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.personal_wishes)
    TextView personalWishes;
    @BindView(R.id.head_portrait)
    CircleImageView headPortrait;

    /**
     * Parsed afresh from preferences on each onBindData, so a change must be saved there to
     * survive a rebind.
     */
    private LoginBean mLoginBean;

    /**
     * Built once in onBindView and shared by the photo popup and the permission callback, which
     * calls it again after a grant.
     */
    private PhotoWindow.OnClickListenter mOnClickListenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_usersetting;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_usersetting));
        mOnClickListenter = new PhotoWindow.OnClickListenter() {
            @Override
            public void onPhoto() {
                // Without write access, the request is made and the method returns;
                // onRequestPermissionsResult calls onPhoto again once access is granted.
                if (ContextCompat.checkSelfPermission(UserSettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UserSettingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    // The current millisecond time names the file, for example 1234.jpg in the
                    // image folder, so shots taken at different times get separate files.
                    tempFile = new File(FileUtils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
                    //通过FileProvider创建一个content类型的Uri
                    Intent intentCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intentCapture.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        Uri uri = FileProvider.getUriForFile(UserSettingActivity.this, "com.prilevik.ielts.fileProvider", tempFile);
                        intentCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    } else
                        intentCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));

                    startActivityForResult(intentCapture, REQUEST_CAPTURE);
                }
            }

            @Override
            public void onAlbum() {
                if (ContextCompat.checkSelfPermission(UserSettingActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UserSettingActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
                }
            }
        };
    }

    @Override
    public void onBindData() {
        // Reads the stored user each time rather than keeping one copy, so edits written to
        // preferences by this or other screens show on the next call.
        mLoginBean = new Gson().fromJson((String) SPUtils.get(getContext(), "USER", ""), LoginBean.class);
        Log.d(TAG, mLoginBean.toString());
        Glide.with(getContext()).load(mLoginBean.getHead_img()).into(headPortrait);
        nickname.setText(mLoginBean.getUsername());
        phoneNumber.setText(mLoginBean.getMobile());
        // Gender "1" shows female; any other value, including none, shows male.
        if ("1".equals(mLoginBean.getGender()))
            gender.setText(R.string.female);
        else
            gender.setText(R.string.male);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding on resume refreshes fields changed in the edit or register screens after
        // returning from them.
        onBindData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Capture and pick both feed the crop screen, and only the crop result is shown and
        // uploaded. A cancelled step ends the chain.
        switch (requestCode) {
            case REQUEST_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // The shot is read from tempFile, since the camera was given that location and
                    // the result intent may carry no data.
                    gotoClipActivity(Uri.fromFile(tempFile));//裁剪图片
                }
                break;
            case REQUEST_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    gotoClipActivity(uri);//裁剪图片
                }
                break;
            case REQUEST_CROP_PHOTO://可以直接显示啦
                if (resultCode == Activity.RESULT_OK) {
                    final Uri uri = data.getData();
                    // The cropped image is decoded from its resolved file path and shown at once,
                    // before the upload confirms. The same path is then given to the presenter
                    // with the user's id.
                    if (uri != null) {
                        String cropImagePath = FileUtils.getRealFilePathFromUri(getApplicationContext(), uri);
                        Bitmap bitMap = BitmapFactory.decodeFile(cropImagePath);
                        headPortrait.setImageBitmap(bitMap);
                        //可将图片上传网络
                        getPresenter().uploadHead(mLoginBean.getUcenter_id(), cropImagePath);
                    }
                }
                break;
        }
    }

    @OnClick({R.id.nickname_layout, R.id.phone_number_layout, R.id.gender_layout, R.id.change_password_layout, R.id.head_portrait, R.id.log_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nickname_layout: {
                Bundle bundle = new Bundle();
                bundle.putString("TITLE", getString(R.string.change_username));
                bundle.putSerializable("CLASS", mLoginBean);
                openActivity(EditActivity.class, bundle);
            }
            break;
            case R.id.phone_number_layout: {
                Bundle bundle = new Bundle();
                // The register screen is reused for the phone change, selected by the
                // "CHANGEPHONE" type; the password case below uses "CHANGEPASSWORD".
                bundle.putString("TYPE", "CHANGEPHONE");
                openActivity(RegisterActivity.class, bundle);
            }
            break;
            case R.id.gender_layout: {
                GenderWindow genderWindow = new GenderWindow(getActivity(), new GenderWindow.OnClickListenter() {
                    @Override
                    public void onFemale() {
                        // Gender codes "1" for female and "2" for male match the check in
                        // onBindData.
                        getPresenter().modGender("1");
                    }

                    @Override
                    public void onMale() {
                        getPresenter().modGender("2");
                    }
                });
                genderWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            break;
            case R.id.change_password_layout: {
                Bundle bundle = new Bundle();
                bundle.putString("TYPE", "CHANGEPASSWORD");
                openActivity(RegisterActivity.class, bundle);
            }
            break;
            case R.id.head_portrait: {
                PhotoWindow photoWindow = new PhotoWindow(getActivity(), mOnClickListenter);
                photoWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            break;
            case R.id.log_out: {
                // Logging out wipes all preferences, including the stored user, and empties the
                // token and user id held by App before closing the screen.
                SPUtils.clear(getContext());
                App.setToken("");
                App.setUID("");
                finish();
            }
            break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                // The results array can be empty when the request is interrupted, hence the length
                // check. A grant repeats the action the user chose; a denial does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mOnClickListenter.onPhoto();
                }
                break;
            case READ_EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mOnClickListenter.onAlbum();
                }
                break;
        }
    }

    /**
     * 照片裁剪
     *
     * @param uri 原始照片地址
     */
    public void gotoClipActivity(Uri uri) {
        // A pick that returns no Uri ends the chain here without opening the crop screen.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        //这里跳转到自己定义的一个剪切页面
        intent.setClass(this, ClipImageActivity.class);
        // The crop screen receives type 1 and the source image as the intent data, and it answers
        // under REQUEST_CROP_PHOTO.
        intent.putExtra("type", 1);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    @Override
    public void modGenderSuccess() {
        // The presenter has already saved the new gender to preferences, so rebinding reads it.
        onBindData();
    }

    @Override
    public void uploadHeadSuccess(String HeadImg) {
        // The new URL must be saved to preferences before rebinding, because onBindData replaces
        // mLoginBean with the stored copy and would drop the in-memory change.
        mLoginBean.setHead_img(HeadImg);
        SPUtils.put(getContext(), "USER", new Gson().toJson(mLoginBean));
        onBindData();
    }
}

/*
 * Lets the logged-in user edit first name, last name, gender and profile picture, saved through
 * Backendless. onCreate prefills the fields from AppState.currentUser's fb_first_name,
 * fb_last_name, fb_gender and profile_image properties. Glide loads the stored image twice, once
 * into BlurImageTarget for the header and once plain. A newly picked image arrives in
 * onActivityResult, which resolves a file path by API level, decodes it into selectedBitmap and
 * sets imageChanged. uploadProfileImage and updateUserProfile are public entry points that report
 * to callback classes given this activity; the update sends the firstName, lastName and gender
 * fields as they stand, so these must be set before it runs.
 */
package com.quadera.hot.videos.mate.Activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.RealPathUtil;
import com.quadera.hot.videos.mate.Data.RegisterAppUser;
import com.quadera.hot.videos.mate.Data.SharedPreference;
import com.quadera.hot.videos.mate.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.UUID;

/**
 * Profile editing screen. Its fields are prefilled from AppState.currentUser, so a user must be
 * logged in before it opens.
 */
public class EditActivity extends AppCompatActivity {

    ImageView userImage,editImage,profileImage;
    EditText nameEdit,lastNameEdit;
    String gender,firstName,lastName,imageUrl;
    /**
     * Random per activity instance, so every pick within one instance produces the same file name,
     * uuid.png.
     */
    private String uuid = UUID.randomUUID().toString();
    ProgressDialog progressDialog;
    private SharedPreference sharedPreference = new SharedPreference();
    /**
     * onActivityResult handles only results whose request code equals this value.
     */
    static int pickImageRequestCode = 1;
    RegisterAppUser registerUser;
    private String profileImageUrl,fbGender,fbFirstName,fbLastName;
    /**
     * Set true only after a picked image decodes; cancelled or other results set it false.
     */
    boolean imageChanged=false;
    Button saveButton;
    String imageFileName;
    RadioGroup genderGroup;
    Bitmap selectedBitmap;
    public BackendlessUser currentUser;

    /**
     * Copies the input into a fresh ARGB_8888 bitmap, blurs it into a second bitmap of the same
     * size with RenderScript's intrinsic blur, and returns that second bitmap. If the copy throws,
     * the original bitmap is blurred instead. ScriptIntrinsicBlur takes a radius above 0 and up to
     * 25, and this class passes 25.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int pixelRadius) {

        try {
            bitmap = copyBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        RenderScript rs = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        Allocation output = Allocation.createFromBitmap(rs, outBitmap);
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs,
                Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(pixelRadius);
        script.forEach(output);
        output.copyTo(outBitmap);
        // The RenderScript context is destroyed only after copyTo has moved the result into
        // outBitmap.
        rs.destroy();
        return outBitmap;
    }

    /**
     * Copies pixel by pixel into a new ARGB_8888 bitmap, so the blur's U8_4 allocations get that
     * layout whatever the source's config. It needs width × height ints, so a 1000×1000 image
     * takes a 4 MB buffer.
     */
    private static Bitmap copyBitmap(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        newBitmap.setPixels(pixels, 0, newBitmap.getWidth(), 0, 0,
                newBitmap.getWidth(), newBitmap.getHeight());
        return newBitmap;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new FinishClickListener(this));


        userImage = (ImageView) findViewById(R.id.img_user);

        saveButton = (Button)findViewById(R.id.btnsave);
        nameEdit = (EditText) findViewById(R.id.txt_name);
        lastNameEdit = (EditText) findViewById(R.id.txt_lname);
        genderGroup = (RadioGroup)findViewById(R.id.rg);
        editImage = (ImageView)findViewById(R.id.img_edit);
        profileImage = (ImageView)findViewById(R.id.user_profileimage);

        // AppState.currentUser must be non-null here, and its fb_gender property must be present
        // because equalsIgnoreCase is called on it.
        currentUser = AppState.currentUser;

        profileImageUrl = (String) currentUser.getProperty("profile_image");
        fbFirstName = (String) currentUser.getProperty("fb_first_name");
        fbLastName = (String) currentUser.getProperty("fb_last_name");
        fbGender = (String) currentUser.getProperty("fb_gender");

        imageUrl = profileImageUrl;

        TextView titlechannel = (TextView) toolbar.findViewById(R.id.title_channel_fav);
        titlechannel.setText(fbFirstName + " " + fbLastName);



        nameEdit.setText(fbFirstName);
        lastNameEdit.setText(fbLastName);
        // The match ignores letter case, so "MALE" selects male; any other value, such as
        // "unknown", selects female.
        if(fbGender.equalsIgnoreCase("male")){
            genderGroup.check(R.id.rb_male);
        }
        else{
            genderGroup.check(R.id.rb_female);
        }


        // Loaded as a bitmap and delivered to BlurImageTarget with profileImage; the plain load
        // below fills userImage.
        Glide.with(getApplicationContext()).load(imageUrl)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(new BlurImageTarget(this,profileImage));


        Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(userImage);




        // The save button goes to RegisterClickListener, and the edit icon goes to
        // PickImageClickListener.
        saveButton.setOnClickListener(new RegisterClickListener(this));

        editImage.setOnClickListener(new PickImageClickListener(this));

    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickImageRequestCode) {
            if (resultCode == Activity.RESULT_OK) {

                // Even with RESULT_OK the data intent can be null; such a result changes nothing.
                if (requestCode != pickImageRequestCode || resultCode != Activity.RESULT_OK || data == null) {
                    return;
                }

                Uri uri = data.getData();
                String filePath = null;
                if (uuid != null)
                    imageFileName = uuid + ".png";
                else
                    imageFileName = "123sample.png";

                // The path lookup is chosen by API level: below 11, from 11 to 18, and 19 or
                // later. At 19 and later a failing lookup falls back to querying the URI directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                    filePath = RealPathUtil.getRealPathFromUriBelowApi11(this, uri);
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                        && Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2)
                    filePath = RealPathUtil.getRealPathFromUriApi11To18(this, uri);
                else {
                    try {
                        filePath = RealPathUtil.getRealPathFromUriApi19(this, uri);
                    } catch (Exception e) {
                        filePath = getRealPathFromUri(uri);
                    }
                }

                // The image is round-tripped through JPEG at quality 100. selectedBitmap is the
                // re-decoded JPEG, not the file's own decode. A pick with no readable file is not
                // taken.
                Bitmap bm = BitmapFactory.decodeFile(filePath);
                if (bm == null) {
                    Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
                    return;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                InputStream inputStream = new ByteArrayInputStream(baos.toByteArray());


                selectedBitmap = BitmapFactory.decodeStream(inputStream);
                imageChanged = true;


                userImage.setImageBitmap(selectedBitmap);
                // The blur uses ScriptIntrinsicBlur, which needs API 17
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    profileImage.setImageBitmap(blurBitmap(this, selectedBitmap, 25));
                } else
                profileImage.setImageBitmap(selectedBitmap);

            } else if (resultCode == Activity.RESULT_CANCELED) {
                imageChanged = false;
                Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
            } else {
                imageChanged = false;
                Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Falls back to the URI's own path when the query returns no cursor. Otherwise it reads the
     * DATA column of the first row, or answers null when there is no row or no such column.
     */
    private String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            boolean hasRow = cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String localPath = hasRow && idx >= 0 ? cursor.getString(idx) : null;
            cursor.close();
            return localPath;
        }
    }

    /**
     * Sends a new BackendlessUser holding only objectId (Constants.currentUserId) and the four
     * editable properties, so the update is keyed by that id. The currentUser field is replaced by
     * this reduced object, and the result goes to UserRegisterCallback.
     */
    public void updateUserProfile(String imgURL){
        currentUser = new BackendlessUser();
        currentUser.setProperty( "objectId", Constants.currentUserId );
        currentUser.setProperty("fb_first_name", firstName);
        currentUser.setProperty("fb_last_name", lastName);
        currentUser.setProperty("profile_image", imgURL);
        currentUser.setProperty("fb_gender",gender);
        Backendless.UserService.update(currentUser, new UserRegisterCallback(this));
    }

    /**
     * Uploads selectedBitmap as fileName into the "fileservice_sample" directory, with true as the
     * overwrite flag, so a file with the same name is replaced. PNG is lossless, so the quality
     * value of 80 has no effect. selectedBitmap is non-null only after a successful pick.
     */
    public void uploadProfileImage(String fileName){
        Backendless.Files.Android.upload( selectedBitmap,
                Bitmap.CompressFormat.PNG,
                80,
                fileName,
                "fileservice_sample",
                true,
                new ProfileImageUploadCallback(this) );
    }


}

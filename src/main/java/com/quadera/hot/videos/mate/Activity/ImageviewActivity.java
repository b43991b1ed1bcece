/*
 * Shows a user's profile from values passed in the launching intent: the name split into first and
 * last parts, the email, the gender, and the profile image, which Glide loads twice, once straight
 * into an ImageView and once as a bitmap handed to BlurredBitmapTarget. blurBitmap is a static
 * helper that runs a RenderScript Gaussian blur over an ARGB_8888 copy of a bitmap. captureLayout
 * draws a RelativeLayout into a bitmap. shareImage writes a given bitmap into MediaStore as a JPEG
 * and opens a share chooser; its text uses the userId and imageUrl fields set in onCreate.
 */
package com.quadera.hot.videos.mate.Activity;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.R;

import java.io.OutputStream;

public class ImageviewActivity extends AppCompatActivity {

    RelativeLayout userLayout;
    ImageView userImage;
    Button shareButton;
    TextView nameText, emailText, genderText, lastNameText;
    /**
     * Set in onCreate and read again by shareImage to build the shared link, so onCreate must have
     * run before any share.
     */
    String imageUrl;
    String userId;

    ImageView profileImage;

    /**
     * ScriptIntrinsicBlur exists only from API 17, which is why the method is marked for that
     * level.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blurBitmap(final Context context, Bitmap image, int blurRadius) {

        // If the copy throws, the exception is only printed and the blur goes on with the caller's
        // original bitmap, whose pixel format may not match the U8_4 element used below.
        try {
            image = copyBitmap(image);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The input is never written: the blur reads from tmpIn and writes to tmpOut, which is
        // backed by this new bitmap of the same size.
        Bitmap outputBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);

        RenderScript renderScript = RenderScript.create(context);

        Allocation tmpIn = Allocation.createFromBitmap(renderScript, image);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);

        //Intrinsic Gaussian blur filter
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setInput(tmpIn);
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25; a value outside that range makes
        // setRadius throw.
        theIntrinsic.setRadius(blurRadius);
        // forEach blurs every pixel of the input into tmpOut, and copyTo then moves the result
        // from the allocation back into outputBitmap.
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);

        // Destroying the context frees it and its allocations, so each call creates and releases
        // its own RenderScript context.
        renderScript.destroy();
        return outputBitmap;
    }

    // Custom method to make a copy of source bitmap
    private static Bitmap copyBitmap(Bitmap sourceBitmap){

        Bitmap destBitmap;

        // Construct a destination bitmap
        int [] argb  = new int[sourceBitmap.getWidth()*sourceBitmap.getHeight()];
        // The stride equals the width, so rows sit back to back. A 100x50 bitmap fills 5000 ints,
        // and this array and the new bitmap are both held in memory at once.
        sourceBitmap.getPixels(argb, 0, sourceBitmap.getWidth(), 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());

        // The copy is always ARGB_8888, whatever the source format, which gives the four-byte
        // pixels that the U8_4 blur element in blurBitmap expects.
        destBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        destBitmap.setPixels(argb, 0, destBitmap.getWidth(), 0, 0, destBitmap.getWidth(), destBitmap.getHeight());
        return destBitmap;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageview);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new ImageviewFinishListener(this));
        userImage=(ImageView)findViewById(R.id.img_user);
        shareButton=(Button)findViewById(R.id.btnshare);
        TextView title=(TextView)toolbar.findViewById(R.id.title_channel_fav);
        nameText=(TextView)findViewById(R.id.txt_name);
        lastNameText=(TextView)findViewById(R.id.txt_lname);
        emailText=(TextView)findViewById(R.id.txt_email);
        genderText=(TextView)findViewById(R.id.txt_gender);
        userLayout=(RelativeLayout)findViewById(R.id.rl_user);
        profileImage=(ImageView)findViewById(R.id.user_profileimage);


        // getExtras() must be non-null and hold these keys; a missing user_name leaves name null,
        // and the split below then throws.
        String image=getIntent().getExtras().getString("image_url");
        String name=getIntent().getExtras().getString("user_name");
        String email=getIntent().getExtras().getString("user_email");
        String gender=getIntent().getExtras().getString("user_gender");
        userId=getIntent().getExtras().getString("user_current_id");
        imageUrl=image;
        title.setText(name);

        // The second word of user_name goes to the last-name field, and any further words are
        // dropped. A name without a space leaves the last-name field empty.
        String[] fullName=name.split(" ");
        nameText.setText(fullName[0]);
        // Because split treats each single space as a separator, "Ann  Lee" with two spaces gives
        // ["Ann", "", "Lee"], so the last-name field shows empty.
        lastNameText.setText(fullName.length > 1 ? fullName[1] : "");
        emailText.setText(email);
        genderText.setText(gender);



        // This request goes through the application context, so it is not tied to the activity's
        // lifecycle. The decoded, fit-centered bitmap goes to BlurredBitmapTarget together with
        // the activity and profileImage.
        Glide.with(getApplicationContext()).
                load(imageUrl).
                asBitmap().
                diskCacheStrategy(DiskCacheStrategy.ALL).
                fitCenter().
                into(new BlurredBitmapTarget(ImageviewActivity.this, profileImage));





        // This load uses the activity itself, so Glide ties it to the activity's lifecycle. Both
        // loads cache with DiskCacheStrategy.ALL, so the second request for the same URL can come
        // from the disk cache.
        Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(userImage);



        // The listener gets the full name as given in the intent, not the split parts.
        shareButton.setOnClickListener(new LoadingClickListener(ImageviewActivity.this,name));
    }


    /**
     * The view must already be laid out: before layout getWidth() is 0, and createBitmap throws.
     * The height is also taken from the width, so a 720-pixel-wide layout gives a 720x720 bitmap
     * whatever its real height.
     */
    Bitmap captureLayout(RelativeLayout view){
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getWidth(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);

        return returnedBitmap;
    }

    /**
     * The caller owns the dialog, and every exit path hides it, whether the chooser opened or
     * sharing failed.
     */
    public void shareImage(Bitmap bitmap, String userName, ProgressDialog dialog){
        Intent share;
        Uri imgUri;
        try{
            share=new Intent(android.content.Intent.ACTION_SEND);
            share.setType("image/jpeg");

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // Inserts an empty MediaStore row, and the JPEG is then written into it. If this step
            // or the write fails, the dialog is hidden and a toast says the image was not shared.
            imgUri=getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }catch (Exception e){
            Log.e("exception",""+e);
            dialog.hide();
            Toast.makeText(this, "Image was not shared", Toast.LENGTH_SHORT).show();
            return;
        }

        try{
            OutputStream imgOutStream=getContentResolver().openOutputStream(imgUri);
            // Quality 100 is the highest JPEG setting. The stream is closed before the chooser
            // opens, so the data is flushed into the MediaStore entry first.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100,imgOutStream);
            imgOutStream.close();
            share.putExtra(Intent.EXTRA_STREAM, imgUri);
            // userId and imageUrl, both read in onCreate, go straight into the link's query
            // string.
            share.putExtra(android.content.Intent.EXTRA_TEXT, "\n" +
                    "Hey Follow "+userName+" in "+getString(R.string.app_name)+" : " +
                    " " +
                    "\n" +
                    "https://www.clipstream.example/test?ids="+userId+"&image="+imageUrl);
            share.putExtra(Intent.EXTRA_SUBJECT,"Profile from "+getString(R.string.app_name)+" App");
            startActivity(Intent.createChooser(share, "Share Image"));
            dialog.hide();
        }catch (Exception e){
            dialog.hide();
            Toast.makeText(this, "Image was not shared", Toast.LENGTH_SHORT).show();
        }
    }
}

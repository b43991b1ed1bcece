/*
 * Form screen that either registers a new account or edits the signed-in user's profile, chosen by
 * the "Action" intent extra ("New" or "Edit"). onCreate wires the fields and click listeners, and
 * in Edit mode fills the form from AppState.currentUser. Tapping the photo requires storage
 * permission. A grant opens an image picker, and onActivityResult decodes the chosen file into a
 * circular preview. validateAndRegister checks the fields in a fixed order, copies them into
 * instance fields, shows the progress dialog, and then calls either updateProfile or registerUser.
 * Those two send the request to Backendless with callbacks that receive this activity.
 */
package com.quadera.hot.videos.mate;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.Data.RegisterAppUser;
import com.quadera.hot.videos.mate.Data.SharedPreference;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.UUID;

public class RegisterActivity extends Activity {
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
	/**
	 * Request code for the picker. onActivityResult only reacts to this value.
	 */
	static int pickImageRequestCode = 1;
	/**
	 * Copy of the "Action" extra. "Edit" changes the button text, loads the profile and routes the
	 * submit to updateProfile. "New" makes the password mandatory.
	 */
	private String action;
	RegisterAppUser appUser;
	private CheckBox agreeCheckBox;
	private TextView termsView;
	ProgressDialog progressDialog;
	public BackendlessUser user;
	public BackendlessUser registeredUser;
	String currentProfileImage;
	String currentFirstName;
	String currentLastName;
	Bitmap selectedBitmap;
	String imageFileName;
	private EditText emailField;
	private EditText firstNameField;
	private EditText lastNameField;
	private RadioGroup genderGroup;
	private EditText passwordField;
	private Button registerButton;
	private ImageView uploadPhotoView;
	String email;
	private String firstName;
	private String gender;
	private String lastName;
	String password;
	/**
	 * Set only by loadUserProfile, so it stays null when registering a new user.
	 */
	private String profileImageUrl;
	String imageUrl;
	final SharedPreference preferences = new SharedPreference();
	boolean imageSelected = false;
	/**
	 * Generated once per activity instance, so every pick on this screen gets the same file name.
	 */
	private String imageId = UUID.randomUUID().toString();

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.register);
		termsView = (TextView) findViewById(R.id.terms);
		// Not cancelable, so the user cannot dismiss it while a request runs. onDestroy dismisses
		// it.
		progressDialog = new ProgressDialog(this, R.style.MyTheme);
		progressDialog.setCancelable(false);
		emailField = (EditText) findViewById(R.id.emailField);
		firstNameField = (EditText) findViewById(R.id.fb_first_nameField);
		lastNameField = (EditText) findViewById(R.id.fb_last_nameField);
		genderGroup = (RadioGroup) findViewById(R.id.rg);
		passwordField = (EditText) findViewById(R.id.passwordField);
		passwordField.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Lora/Lora-Italic.ttf"));
		registerButton = (Button) findViewById(R.id.registerButton);
		uploadPhotoView = (ImageView) findViewById(R.id.uploadphoto);
		registerButton.setOnClickListener(new RegisterClickListener(this));
		uploadPhotoView.setOnClickListener(new UploadPhotoClickListener(this));
		agreeCheckBox = (CheckBox) findViewById(R.id.agree);
		termsView.setOnClickListener(new TermsClickListener(this));
		// Precondition: the launching intent must carry extras with an "Action" string.
		// getExtras() or the string being absent fails here.
		action = getIntent().getExtras().getString("Action");
		if (action.equals("Edit")) {
			registerButton.setText("Update Profile");
			loadUserProfile();
		}
	}

	/**
	 * Below API 23 permissions are granted at install, so this returns true. On 23+ without the
	 * grant it asks with request code 1 and returns false. The answer arrives in
	 * onRequestPermissionsResult.
	 */
	public boolean hasStoragePermission() {
		boolean granted = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
			granted = false;
		}
		return granted;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only request code 1 (hasStoragePermission's) with the first result granted opens the picker.
		if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			startActivityForResult(intent, pickImageRequestCode);
		}
	}

	/**
	 * Precondition: AppState.currentUser must already be set, as LoginCallback does. The stored
	 * picture URL is copied into profileImageUrl so that an edit sends it back.
	 */
	public void loadUserProfile() {
		user = AppState.currentUser;
		String storedFirstName = (String) user.getProperty("fb_first_name");
		String storedLastName = (String) user.getProperty("fb_last_name");
		currentProfileImage = (String) user.getProperty("profile_image");
		String storedEmail = (String) user.getProperty("email");
		currentFirstName = storedFirstName;
		currentLastName = storedLastName;
		emailField.setText(storedEmail);
		firstNameField.setText(storedFirstName);
		lastNameField.setText(storedLastName);
		profileImageUrl = currentProfileImage;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Any non-OK result clears imageSelected.
		if (requestCode == pickImageRequestCode) {
			if (resultCode == RESULT_OK) {
				// This also requires a non-null intent. An OK result without data changes nothing,
				// and imageSelected keeps its earlier value.
				if (requestCode == pickImageRequestCode && resultCode == RESULT_OK && intent != null) {
					Uri data = intent.getData();
					if (imageId != null) {
						// For example, the id "X" gives the name "X.png".
						imageFileName = imageId + ".png";
					} else {
						imageFileName = "123sample.png";
					}
					Log.e("HHHHHHHHHHHHH", "HHHHHHHHH" + imageFileName);
					// Resolve the file path of the picked image depending on the API level
					String path;
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
						path = RealPathUtil.getRealPathFromUriBelowApi11(this, data);
					} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
						path = RealPathUtil.getRealPathFromUriApi11To18(this, data);
					} else {
						try {
							path = RealPathUtil.getRealPathFromUriApi19(this, data);
						} catch (Exception e) {
							// If the API 19 helper throws, the path is read by querying the
							// content resolver directly.
							path = getPathFromUri(data);
						}
					}
					// decodeFile gives null when the path is null or not an image. The check below
					// handles that.
					Bitmap bitmap = BitmapFactory.decodeFile(path);
					// A pick with no readable local file (e.g. a cloud document) decodes to null.
					if (bitmap == null) {
						this.imageSelected = false;
						Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
						return;
					}
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					// The decoded picture is compressed to JPEG at quality 100 in memory.
					// selectedBitmap is decoded from those bytes, not taken from the file's
					// bitmap.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
					selectedBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(stream.toByteArray()));
					// Set only after a successful decode, so a failed pick never leaves it true.
					this.imageSelected = true;
					// The circular drawable is only the on-screen preview. Nothing is uploaded in
					// this method.
					RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(getResources(), selectedBitmap);
					roundedDrawable.setCircular(true);
					uploadPhotoView.setImageDrawable(roundedDrawable);
				}
			} else if (resultCode == RESULT_CANCELED) {
				this.imageSelected = false;
				Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
			} else {
				this.imageSelected = false;
				Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Uses the "_data" column of the first row of the resolver's answer. When the query returns no
	 * cursor, the URI's own path is used.
	 */
	private String getPathFromUri(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		String path;
		if (cursor == null) {
			path = uri.getPath();
		} else {
			cursor.moveToFirst();
			path = cursor.getString(cursor.getColumnIndex("_data"));
			cursor.close();
		}
		return path;
	}

	/**
	 * Checks run in order and only the first failure is shown. With email and first name both
	 * empty, only "Email address required" appears. Nothing is sent until every check passes.
	 */
	final void validateAndRegister() {
		String enteredEmail = emailField.getText().toString().trim();
		String enteredFirstName = firstNameField.getText().toString().trim();
		String enteredLastName = lastNameField.getText().toString().trim();
		// The id is -1 when no radio button is checked, which leaves selectedGender empty and
		// fails the gender check.
		int checkedRadioButtonId = genderGroup.getCheckedRadioButtonId();
		String selectedGender = "";
		if (checkedRadioButtonId > 0) {
			selectedGender = ((RadioButton) findViewById(checkedRadioButtonId)).getText().toString();
		}
		String enteredPassword = passwordField.getText().toString().trim();
		if (enteredEmail.isEmpty()) {
			Snackbar.make(findViewById(android.R.id.content), "Email address required", Snackbar.LENGTH_LONG).setAction("CLOSE", new EmailRequiredCloseListener(this))
					.setActionTextColor(getResources().getColor(R.color.colorAccent)).show();
		} else if (!enteredEmail.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
			Snackbar.make(findViewById(android.R.id.content), "Email address is not valid", Snackbar.LENGTH_LONG).setAction("CLOSE", new InvalidEmailCloseListener(this))
					.setActionTextColor(getResources().getColor(R.color.colorAccent)).show();
		} else if (enteredFirstName.isEmpty()) {
			Snackbar.make(findViewById(android.R.id.content), "Firstname required", Snackbar.LENGTH_LONG).setAction("CLOSE", new FirstNameRequiredCloseListener(this))
					.setActionTextColor(getResources().getColor(R.color.colorAccent)).show();
		} else if (enteredLastName.isEmpty()) {
			Snackbar.make(findViewById(android.R.id.content), "Lastname required", Snackbar.LENGTH_LONG).setAction("CLOSE", new LastNameRequiredCloseListener(this))
					.setActionTextColor(getResources().getColor(R.color.colorAccent)).show();
		} else if (action.equals("New") && enteredPassword.isEmpty()) {
			Snackbar.make(findViewById(android.R.id.content), "Password required", Snackbar.LENGTH_LONG).setAction("CLOSE", new PasswordRequiredCloseListener(this))
					.setActionTextColor(getResources().getColor(R.color.colorAccent)).show();
		} else if (selectedGender.isEmpty()) {
			Snackbar.make(findViewById(android.R.id.content), "Gender field required", Snackbar.LENGTH_LONG).setAction("CLOSE", new GenderRequiredCloseListener(this))
					.setActionTextColor(getResources().getColor(R.color.colorAccent)).show();
		} else if (!agreeCheckBox.isChecked()) {
			Snackbar.make(findViewById(android.R.id.content), "Accept Privacy Policy.", Snackbar.LENGTH_LONG).setAction("CLOSE", new PrivacyPolicyCloseListener(this))
					.setActionTextColor(getResources().getColor(R.color.colorAccent)).show();
		} else {
			// Email and names are non-empty at this point. An empty password (Edit mode) keeps the
			// earlier value of password, which is null the first time.
			if (!enteredEmail.isEmpty()) {
				this.email = enteredEmail;
			}
			if (!enteredFirstName.isEmpty()) {
				firstName = enteredFirstName;
			}
			if (!enteredLastName.isEmpty()) {
				lastName = enteredLastName;
			}
			if (!enteredPassword.isEmpty()) {
				password = enteredPassword;
			}
			if (!selectedGender.isEmpty()) {
				gender = selectedGender;
			}
			// Fields still null are left unset on the new object. A fresh random id is generated
			// on every submit.
			appUser = new RegisterAppUser();
			if (this.email != null) {
				appUser.setEmail(this.email);
			}
			if (firstName != null) {
				appUser.setFb_first_name(firstName);
			}
			if (gender != null) {
				appUser.setFb_gender(gender);
			}
			if (lastName != null) {
				appUser.setFb_last_name(lastName);
			}
			if (password != null) {
				appUser.setPassword(password);
			}
			if (profileImageUrl != null) {
				appUser.setProfile_image(profileImageUrl);
			}
			appUser.setId(UUID.randomUUID().toString());
			// Checked first so that a second tap does not call show on a dialog that is already
			// visible.
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
			// The Edit form ("Update Profile") updates the signed-in user instead of registering.
			if (action.equals("Edit")) {
				// profileImageUrl comes from loadUserProfile, so the stored picture URL is sent
				// back as it was.
				updateProfile(profileImageUrl);
			} else {
				registerUser(appUser);
			}
		}
	}

	void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Builds a new BackendlessUser instead of changing AppState.currentUser. objectId is taken
	 * from Constants.currentUserId, and only the six properties set here are sent. The field user
	 * no longer refers to AppState's object afterwards.
	 */
	public void updateProfile(String imageUrl) {
		user = new BackendlessUser();
		user.setProperty("objectId", Constants.currentUserId);
		user.setProperty("fb_first_name", firstName);
		user.setProperty("fb_last_name", lastName);
		user.setProperty("profile_image", imageUrl);
		user.setProperty("email", this.email);
		user.setProperty("fb_gender", gender);
		Backendless.UserService.update(user, new ProfileUpdateCallback(this));
	}

	public void registerUser(RegisterAppUser newUser) {
		Backendless.UserService.register(newUser, new RegisterCallback(this, this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismissing here keeps the dialog from outliving its activity's window.
		progressDialog.dismiss();
	}
}

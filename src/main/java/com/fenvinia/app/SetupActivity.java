/*
 * Presents the app's setup screen: onCreate fills each field and checkbox from JSONSettings, and
 * the save button packs the edited values into a result Intent with RESULT_OK and finishes, so the
 * caller receives them rather than this activity writing them through appSettings. The access
 * number is picked in AccessNumberActivity, which is started for a result; onActivityResult copies
 * the returned number into its field and keeps the returned id in access_number_id, which the
 * reset button clears and the save handler passes back. The custom access field is enabled only
 * while its checkbox is checked.
 */
package com.fenvinia.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SetupActivity extends Activity 
{
    /**
     * Request code that tags the AccessNumberActivity launch, so onActivityResult can tell that
     * result apart from any other.
     */
    public static final int ACCESS_NUMBER_REQUEST_CODE = 88234;
    private EditText ac_number;
    private EditText my_phn;
    private EditText my_email;
    private EditText access_number;
    private CheckBox anrec;
    private Button save_setup;
    private EditText twitter_username;
    private EditText twitter_password;
    private CheckBox showWelcomeNever;
    private Button open_access;
    private Button reset_access;
    /**
     * Id of the chosen access number. It has no view on screen, so it is held here from load,
     * through a pick or reset, until save puts it in the result.
     */
    public String access_number_id;
    private CheckBox star82;
    private CheckBox useCustomAccess;
    private EditText customAccessNumber;
    private LinearLayout advanced_wrapper;
    private Button advanced_settings;
    
    /**
     * Source of the values shown when the screen opens; it is only read, and only in onCreate.
     */
    private JSONSettings appSettings;
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        appSettings = new JSONSettings(this);

        // Every findViewById below depends on this layout being set first; before it the lookups
        // find no views.
        setContentView(R.layout.setup);
        ac_number       = (EditText) findViewById(R.id.my_acn_field);
        my_phn          = (EditText) findViewById(R.id.my_phn_field);
        my_email        = (EditText) findViewById(R.id.my_email_field);
        access_number   = (EditText) findViewById(R.id.setup_access_number);
        anrec           = (CheckBox) findViewById(R.id.arc_field);
        save_setup      = (Button)   findViewById(R.id.save_settings);
        twitter_username  = (EditText) findViewById(R.id.twitter_username);
        twitter_password  = (EditText) findViewById(R.id.twitter_password);
        showWelcomeNever  = (CheckBox) findViewById(R.id.showWelcomeNever);
        open_access       = (Button) findViewById(R.id.open_access);
        reset_access      = (Button) findViewById(R.id.reset_access);
        star82          = (CheckBox) findViewById(R.id.star82);
        useCustomAccess = (CheckBox) findViewById(R.id.useCustomAccess);
        customAccessNumber = (EditText) findViewById(R.id.customAccess);
        advanced_wrapper = (LinearLayout)findViewById(R.id.advanced_wrapper);
        advanced_settings = (Button)findViewById(R.id.advanced_settings);
        
        star82.setChecked(appSettings.getBoolean("star82"));
        
        useCustomAccess.setChecked(appSettings.getBoolean("use_custom_access"));
        customAccessNumber.setText(appSettings.getString("custom_access_number"));
        
        // Syncs the field's enabled state with the stored checkbox value, because the click
        // listener only runs on later taps.
        if(useCustomAccess.isChecked())
            customAccessNumber.setEnabled(true);
        else
            customAccessNumber.setEnabled(false);
        
        useCustomAccess.setOnClickListener(custom_access_handler);

        // Each editable field gets the same focus styling listener; the checkboxes and buttons are
        // left out.
        EditText[] text_fields = {ac_number, my_phn, my_email, access_number, twitter_username, twitter_password, customAccessNumber};
        for (EditText text_field : text_fields)
            text_field.setOnFocusChangeListener(menuItemsOnFocus);

        ac_number.setText(appSettings.getString("pin"));
        my_phn.setText(appSettings.getString("my_phoneno"));
        my_email.setText(appSettings.getString("my_email"));
        access_number.setText(appSettings.getString("access_number"));
        anrec.setChecked(appSettings.getBoolean("announce"));   
        twitter_username.setText(appSettings.getString("twitter_username"));
        twitter_password.setText(appSettings.getString("twitter_password"));
        showWelcomeNever.setChecked(appSettings.getBoolean("showWelcomeNever"));
        // Kept so the loaded id is returned unchanged if the user saves without picking or
        // resetting a number.
        access_number_id = appSettings.getString("access_number_id");
        
        open_access.setOnClickListener(handle_access_number);
        reset_access.setOnClickListener(handle_access_number);
            
        save_setup.setOnClickListener(handle_save_setup);
        
        advanced_settings.setOnClickListener(new View.OnClickListener() 
        {
			@Override
			public void onClick(View view) {
				// isShown is false when the wrapper or any ancestor is hidden, so a tap while it
				// is hidden makes it visible and a tap while it shows hides it.
				if(advanced_wrapper.isShown())
				{
					advanced_wrapper.setVisibility(View.GONE);
				}
				else
				{
					advanced_wrapper.setVisibility(View.VISIBLE);	
					
				}
			}
        });
        
        // Keeps the soft keyboard from popping up on open, even when a text field takes focus
        // first.
        getWindow().setSoftInputMode
        (
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
        
    }  
    
    /**
     * Shared by the open and reset buttons; it tells them apart by comparing the clicked view with
     * the stored button references.
     */
    View.OnClickListener handle_access_number = new View.OnClickListener() 
    {
        public void onClick(View v) 
        {
            if(v == open_access)
            {
                Intent access  = new Intent(SetupActivity.this,AccessNumberActivity.class);
                // The pick comes back through onActivityResult under ACCESS_NUMBER_REQUEST_CODE.
                startActivityForResult(access,ACCESS_NUMBER_REQUEST_CODE);
            }
            if(v == reset_access)
            {
                // Reset clears both the shown number and its id, so a saved result does not pair
                // an empty number with an old id.
                access_number.setText("");
                access_number_id = "";
            }
        }
    };
    
    View.OnClickListener custom_access_handler = new View.OnClickListener() {
		
		public void onClick(View v) {
			if(v == useCustomAccess)
			{
				if(useCustomAccess.isChecked())
					customAccessNumber.setEnabled(true);
				else
					customAccessNumber.setEnabled(false);
			}
		}
	};
    
    View.OnClickListener handle_save_setup = new View.OnClickListener() 
    {
        public void onClick(View v) 
        {
            // Views are looked up again by id into locals that shadow the fields of the same
            // names.
            EditText acn = (EditText) findViewById(R.id.my_acn_field);
            EditText ph  = (EditText) findViewById(R.id.my_phn_field);
            EditText email  = (EditText) findViewById(R.id.my_email_field);
            EditText access_number  = (EditText) findViewById(R.id.setup_access_number);
            CheckBox ann = (CheckBox) findViewById(R.id.arc_field);
            
            EditText twitter_username = (EditText) findViewById(R.id.twitter_username);
            EditText twitter_password = (EditText) findViewById(R.id.twitter_password);
            CheckBox showWelcomeNever = (CheckBox) findViewById(R.id.showWelcomeNever);
            CheckBox star82 = (CheckBox) findViewById(R.id.star82);
            
            CheckBox useCustomAccess = (CheckBox )findViewById(R.id.useCustomAccess);
            EditText  customAccessNumber = (EditText) findViewById(R.id.customAccess);
            
            Intent setup = new Intent();
            setup.putExtra("pin", acn.getText().toString().trim());
            setup.putExtra("my_phoneno", ph.getText().toString().trim());
            setup.putExtra("my_email", cleanEmail(email.getText().toString()
            		.toLowerCase().trim()));
            setup.putExtra("access_number", access_number.getText().toString().trim());
            setup.putExtra("announce", ann.isChecked());
            setup.putExtra("twitter_username", twitter_username.getText().toString().trim());
            setup.putExtra("twitter_password", twitter_password.getText().toString().trim());
            setup.putExtra("showWelcomeNever", showWelcomeNever.isChecked());
            // Taken from the field, not a view: the id from the last pick or reset, or else the
            // loaded value.
            setup.putExtra("access_number_id", access_number_id);
            setup.putExtra("star82", star82.isChecked());
            setup.putExtra("use_custom_access", useCustomAccess.isChecked());
            // The custom access number is lowercased as well as trimmed, unlike the other number
            // fields.
            setup.putExtra("custom_access_number", customAccessNumber.getText().toString().toLowerCase().trim());
            
            // Extras use the same keys the fields were loaded from in onCreate.
            setResult(RESULT_OK,setup);
            finish();            
        }
    };
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        Log.d("FenviNia", "Returned From Activity - " + String.valueOf(requestCode));
        // Only a RESULT_OK from the access number picker is used; any other result leaves the
        // field and id as they were.
        if(requestCode == ACCESS_NUMBER_REQUEST_CODE && resultCode == RESULT_OK) {
            Bundle an_extras = data.getExtras();
            String access_number = an_extras.getString("access_number");
            this.access_number.setText(access_number);
            // The returned number and id are taken together, so they stay paired.
            access_number_id = an_extras.getString("access_number_id");
            Log.d("FenviNia", "Access ID Number chosen " + access_number_id);
        }
    }

    /**
     * Removes every whitespace run, inner spaces included, not just the ends.
     */
    public String cleanEmail(String emailIn) {
    	return(emailIn.replaceAll("\\s+", ""));
    }
    
    //this is for adding a background in the text field on focus
    View.OnFocusChangeListener menuItemsOnFocus = new View.OnFocusChangeListener(){
            public void onFocusChange(View v, boolean hasFocus) {
                // EditText extends TextView, so this check and cast cover every field the listener
                // is attached to.
                if (v instanceof TextView) {
                    TextView menuitem = (TextView) v;
                    // Focused fields get the COLOR_GRAYD background with black bold text; on
                    // losing focus they go back to COLOR_GRAY9 with white normal text.
                    if (hasFocus == true) {
                        // has focus
                        menuitem.setBackgroundResource(R.color.COLOR_GRAYD);
                        menuitem.setTextColor(Color.BLACK);
                        menuitem.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    }
                    else {
                        //out of focus
                        menuitem.setBackgroundResource(R.color.COLOR_GRAY9);
                        menuitem.setTextColor(Color.WHITE);
                        menuitem.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    }
                }
            }
    };
}

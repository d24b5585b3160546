/*
 * Robolectric test that the new-information screen shows the title and message of the static mix
 * row that SplashActivity otherwise fills from the server. The row is parsed with Gson into
 * SplashActivity.mixList before the screen is built, and it is cleared after the test because a
 * static value would carry into later tests in the same process.
 */
package obbemex.informationall.phonedialer.Movies.Extra;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obbemex.informationall.phonedialer.Adapter.MixList;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class NewInformationActivityTest {

    @After
    public void forgetTheMixRow() {
        SplashActivity.mixList = null;
    }

    @Test
    public void showsTheMixListsNewInformation() {
        // the keys of PhpFile/getAllMixData.php that SplashActivity reads into mixList
        SplashActivity.mixList = new Gson().fromJson("{\"NewInformationTitle\":\"Season 2 is here\","
                + "\"NewInformationMessage\":\"Watch it now\",\"NewInformationImageUrl\":\"http://127.0.0.1:1/info.jpg\"}", MixList.class);

        // as PlayerActivity's newInformationButton starts it
        NewInformationActivity activity = Robolectric.buildActivity(NewInformationActivity.class,
                new Intent().putExtra("flag", true)).setup().get();

        // Title and message come straight from the mix row; the image is not checked.
        assertEquals("Season 2 is here", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("Watch it now", ((TextView) activity.findViewById(R.id.message)).getText().toString());
    }
}

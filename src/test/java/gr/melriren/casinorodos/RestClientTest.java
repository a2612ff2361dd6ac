/*
 * Robolectric tests of the generated RestClient_ against the server's replies for two codes, and
 * of how Ti_header.getAsDate reads its date text. The first test joins four fields of the points
 * header into one string to compare them at once.
 */
package gr.melriren.casinorodos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gr.melriren.casinorodos.json.Pp_header;
import gr.melriren.casinorodos.json.Ti_header;
import gr.melriren.casinorodos.rest.RestClient_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest extends AppTest {

    @Test
    public void pointsAndTicketFromTheServer() throws Exception {
        final RestClient_ client = new RestClient_();
        final Pp_header pp = client.getPlayerPoints("CR1001").getPp_header().get(0);
        // The field order is auth, table points, slot points and total, with 120 + 340 = 460.
        assertEquals("true 120 340 460", pp.getAuth() + " " + pp.getLivegame_points() + " " + pp.getSlots_points() + " " + pp.getTotal_points());
        // An unknown code still returns a header, with auth false.
        assertFalse(client.getPlayerPoints("NOBODY").getPp_header().get(0).getAuth());
        assertEquals(1735732800000L, client.getTicketInfo("CR1002").getTi_header().get(0).getAsDate().getTime());
    }

    @Test
    public void getAsDateReadsMillisBeforeThePlusElseNow() throws Exception {
        final Ti_header t = new Ti_header();
        t.setLast_ticket_date("/Date(1700000000000+0100)/");
        // The digits between the opening parenthesis and the plus sign are taken as milliseconds.
        // The +0100 part does not shift the result.
        assertEquals(1700000000000L, t.getAsDate().getTime());
        t.setLast_ticket_date("/Date(1700000000000)/");
        final long before = System.currentTimeMillis();
        final long now = t.getAsDate().getTime();
        // Without a plus sign, the number is not read and the current time is returned instead.
        assertTrue(now >= before && now <= System.currentTimeMillis());
    }
}

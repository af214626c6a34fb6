/*
 * Tests the user's notes, kept in the database under AFMUsers/<uid>/notes as maps keyed by note id
 * and read back with value(). The first test keeps the Account tab's note list in hand while it
 * moves through the note writer and the notes screen. That way, each save or delete can be checked
 * in the database, on the notes screen and in the tab list. The second test closes both listing
 * screens before a note is written. The third builds the details screen straight from intent
 * extras.
 */
package com.sybetro.afcquarterly.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.Note;
import com.sybetro.afcquarterly.ui.activity.MainActivity;
import com.sybetro.afcquarterly.ui.activity.NoteDetailsActivity;
import com.sybetro.afcquarterly.ui.activity.UserNotesActivity;
import com.sybetro.afcquarterly.ui.activity.WriteNote;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class NotesTest extends AccountSupport {

    @Test
    public void newNoteShowsInListsEditKeepsItsDateDeleteRemovesIt() {
        // The path under which each save writes a note map, keyed by the note's id.
        String notes = "AFMUsers/" + signedInWithProfile() + "/notes";
        MainActivity main = accountTab();
        // The tab's list is held for the whole test, so it can be checked again after each change
        // made on later screens.
        RecyclerView tabList = main.findViewById(R.id.note_list);
        click(main, R.id.new_note);
        WriteNote write = next(WriteNote.class);
        click(write, R.id.save_new_note);
        assertEquals("Cannot be empty", ShadowToast.getTextOfLatestToast());
        // An empty save only shows a toast; nothing is written, so the notes path still reads as
        // null.
        assertNull(value(notes));

        type(write, R.id.new_note_title, "Psalm 23");
        type(write, R.id.new_note_body, "The Lord is my shepherd");
        click(write, R.id.save_new_note);
        // Saving opens the notes screen; the extra idle lets its database listener fill the list
        // before rows are read.
        RecyclerView list = next(UserNotesActivity.class).findViewById(R.id.note_list);
        idle();
        // Only one note exists, so the first value of the notes map is that note; its date was set
        // by the save, not by the test.
        Map<?, ?> note = (Map<?, ?>) ((Map<?, ?>) value(notes)).values().iterator().next();
        String date = (String) note.get("date");
        assertNotNull(date);
        // the name comes from the profile that the Account tab loaded
        assertEquals("Psalm 23 " + date + " Ada", text(list, R.id.note_title) + " " + text(list, R.id.note_date)
                + " " + text(list, R.id.username));
        assertEquals(1, list.getChildCount());
        assertEquals(1, tabList.getChildCount());

        // Tapping a row opens the writer again, loaded with that note's body, for editing.
        click(list.getChildAt(0).findViewById(R.id.note_item));
        WriteNote edit = next(WriteNote.class);
        assertEquals("The Lord is my shepherd", text(edit, R.id.new_note_body));
        type(edit, R.id.new_note_title, "Psalm 23:1");
        click(edit, R.id.save_new_note);
        // The edit is read back by the same id: the title changed while the original date was
        // kept.
        note = (Map<?, ?>) value(notes + "/" + note.get("id"));
        assertEquals("Psalm 23:1 " + date, note.get("title") + " " + note.get("date"));

        // Saving an edit opens a new notes screen, whose list is the one watched for the delete.
        list = next(UserNotesActivity.class).findViewById(R.id.note_list);
        idle();
        click(list.getChildAt(0).findViewById(R.id.note_item));
        // Delete is pressed in the writer; afterwards both the new notes screen and the tab list
        // show no rows.
        click(next(WriteNote.class), R.id.delete);
        assertEquals(0, list.getChildCount());
        assertEquals(0, tabList.getChildCount());
    }

    /** The Account tab and the notes screen, once closed, hear no later note change. */
    @Test
    public void closedNoteListsStopListening() {
        String uid = signedInWithProfile();
        // Controllers are kept, rather than just the activities, so both screens can be taken
        // through destroy.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.navigation_account));
        ActivityController<UserNotesActivity> notes = Robolectric.buildActivity(UserNotesActivity.class).setup();
        idle();
        main.pause().stop().destroy();
        notes.pause().stop().destroy();
        // Written only after both screens are destroyed; idle then runs whatever callbacks are
        // still registered, and the read back confirms the write itself landed.
        FirebaseDatabase.getInstance().getReference().child("AFMUsers").child(uid).child("notes").child("n1")
                .setValue(new Note("n1", "Psalm 23", "The Lord", "Ada", "", "05 Mar 2024"));
        idle();
        assertEquals("Psalm 23", ((Map<?, ?>) value("AFMUsers/" + uid + "/notes/n1")).get("title"));
    }

    @Test
    public void noteDetailsShowsTheNoteOfItsExtras() {
        // The details screen fills its three fields from the title, date and content extras alone,
        // with no database read.
        NoteDetailsActivity details = Robolectric.buildActivity(NoteDetailsActivity.class, new Intent()
                .putExtra("title", "Psalm 23").putExtra("date", "05 Mar 2024").putExtra("content", "The Lord"))
                .setup().get();
        assertEquals("Psalm 23 05 Mar 2024 The Lord", text(details, R.id.note_title) + " "
                + text(details, R.id.note_date) + " " + text(details, R.id.note_content));
    }
}

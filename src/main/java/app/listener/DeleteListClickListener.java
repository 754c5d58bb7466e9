/*
 * Handles the delete confirmation click. It deletes every row of user_Reference_Number whose
 * list_id matches the passed id and shows a toast with the outcome. It then rebuilds the home
 * screen's list from the database and dismisses the delete dialog. The home list, adapter,
 * database, context, activity and recycler view are static fields on HomeFragment, shared with
 * this listener. HomeFragment must have set rowArrayList, homeAdapter, database and
 * homeFragmentActivity before a click, or an uninitialized-property error is thrown. The recycler
 * view may be null, and the steps that use it are then skipped.
 */
package app.listener;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.reference.BillItem;
import app.reference.ReferenceAdapter;

import database.BillDatabase;

import com.melrovan.gepcoBills.Fragments.DeleteFragment;
import com.melrovan.gepcoBills.Fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DeleteListClickListener implements View.OnClickListener {

    public final DeleteFragmentArgs args;
    public final BillDatabase database;
    public final DeleteFragment fragment;

    public DeleteListClickListener(DeleteFragmentArgs deleteFragmentArgs, DeleteFragment deleteFragment, BillDatabase billDatabase) {
        this.args = deleteFragmentArgs;
        this.fragment = deleteFragment;
        this.database = billDatabase;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(database, "$database");
        Boolean deleted = null;
        String receivedListId;
        // With no args or no list id, deleted stays null and the error toast is shown.
        if (args != null && (receivedListId = args.receivedListId) != null) {
            Intrinsics.checkNotNullParameter(receivedListId, "List_id");
            SQLiteDatabase writableDatabase = database.getWritableDatabase();
            Intrinsics.checkNotNullExpressionValue(writableDatabase, "this.writableDatabase");
            // The writable handle is stored on the BillDatabase first because the delete goes
            // through getDatabase().
            database.setDatabase(writableDatabase);
            // SQLiteDatabase.delete returns the affected row count, so zero rows deleted shows
            // the error toast.
            deleted = Boolean.valueOf(database.getDatabase().delete("user_Reference_Number", "list_id = ?", new String[]{receivedListId}) > 0);
        }
        (Intrinsics.areEqual(deleted, Boolean.TRUE) ? Toast.makeText(fragment.getActivity(), Intrinsics.stringPlus(args.receivedListName, " has Deleted"), Toast.LENGTH_SHORT) : Toast.makeText(fragment.getActivity(), "There is some error", Toast.LENGTH_SHORT)).show();
        ArrayList<BillItem> arrayList = HomeFragment.rowArrayList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedProperty("rowArrayList");
            throw null;
        }
        // The list is emptied and the adapter notified before reloading, so rows of the deleted
        // list disappear and the remaining rows are not duplicated.
        arrayList.clear();
        RecyclerView.Adapter adapter = HomeFragment.homeAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedProperty("homeAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        BillDatabase homeDatabase = HomeFragment.database;
        if (homeDatabase == null) {
            Intrinsics.throwUninitializedProperty("database");
            throw null;
        }
        Cursor cursor = homeDatabase.getAllReferences();
        while (cursor.moveToNext()) {
            // BillItem takes cursor columns 1, 2, 4, 0 and 3, in that argument order.
            BillItem billItem = new BillItem(cursor.getString(1), cursor.getString(2), cursor.getString(4), cursor.getString(0), cursor.getString(3));
            ArrayList<BillItem> arrayList2 = HomeFragment.rowArrayList;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedProperty("rowArrayList");
                throw null;
            }
            arrayList2.add(billItem);
        }
        // Closing the cursor releases its database resources once every row has been copied.
        cursor.close();
        Context context = HomeFragment.appContext;
        // appContext is null once the home view was recreated from the back stack.
        if (context == null) {
            context = fragment.requireContext();
        }
        // requireContext throws if the fragment is detached, so context is non-null here.
        Intrinsics.checkNotNull(context);
        ArrayList<BillItem> arrayList3 = HomeFragment.rowArrayList;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedProperty("rowArrayList");
            throw null;
        }
        // The new adapter shares rowArrayList, so later changes to that list reach it.
        ReferenceAdapter referenceAdapter = new ReferenceAdapter(context, arrayList3);
        Intrinsics.checkNotNullParameter(referenceAdapter, "<set-?>");
        // The static field is replaced, so the adapter notified above is dropped and every later
        // reader gets this new one.
        HomeFragment.homeAdapter = referenceAdapter;
        RecyclerView recyclerView = HomeFragment.recyclerView;
        if (recyclerView != null) {
            // Fixed size tells RecyclerView that item changes do not alter its own size.
            recyclerView.setHasFixedSize(true);
        }
        // Fails with an uninitialized-property error if the home activity was never set; the
        // layout manager below is built on it.
        if (HomeFragment.homeFragmentActivity == null) {
            Intrinsics.throwUninitializedProperty("homeFragmentActivity");
            throw null;
        }
        // Vertical, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeFragment.homeFragmentActivity, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView2 = HomeFragment.recyclerView;
        if (recyclerView2 != null) {
            // A fresh layout manager is attached on every delete.
            recyclerView2.setLayoutManager(linearLayoutManager);
        }
        RecyclerView recyclerView3 = HomeFragment.recyclerView;
        if (recyclerView3 != null) {
            ReferenceAdapter adapter2 = HomeFragment.homeAdapter;
            if (adapter2 != null) {
                recyclerView3.setAdapter(adapter2);
            } else {
                Intrinsics.throwUninitializedProperty("homeAdapter");
                throw null;
            }
        }
        // The dialog closes only after the home list is rebuilt; any uninitialized-property error
        // above leaves it open.
        fragment.dismiss();
    }
}

/*
 * Home screen that lists the saved bill references from BillDatabase in a RecyclerView under a
 * banner ad. Pressing back on the home destination asks for confirmation before leaving. The
 * lifecycle runs in order: onAttach stores the context, onCreateView binds the views and registers
 * the back callback, and onViewCreated loads the ad, reads every reference row into rowArrayList
 * and installs a ReferenceAdapter. The list, adapter, database, views and activity live in
 * companion fields. Each new instance overwrites them, so other code reaches only the most recent
 * instance's data.
 */
package com.melrovan.gepcoBills.Fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.HomeDialogClickListener
import app.reference.BillItem
import app.reference.ReferenceAdapter
import com.google.android.gms.ads.AdView
import com.melrovan.gepcoBills.R
import com.melrovan.gepcoBills.databinding.FragmentHomeBinding
import config.AdRequestConfig
import database.BillDatabase
import views.ChildViewFinder

class HomeFragment : Fragment() {
    lateinit var onBackPressedCallback: OnBackPressedCallback
    var binding: FragmentHomeBinding? = null

    /**
     * Both tags are overwritten at construction, so they always name the latest instance.
     */
    init {
        instanceTag = this.toString()
        fragmentTag = this.toString()
    }

    companion object {
        lateinit var instanceTag: String
        lateinit var fragmentTag: String
        /**
         * Recreated on each onViewCreated, and this same list object is given to homeAdapter.
         */
        lateinit var rowArrayList: ArrayList<BillItem>
        lateinit var database: BillDatabase
        lateinit var ReceivedName: String
        lateinit var ReceivedId: String

        @SuppressLint("StaticFieldLeak")
        lateinit var homeAdapter: ReferenceAdapter
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var appContext: Context? = null
        @SuppressLint("StaticFieldLeak")
        lateinit var homeFragmentActivity: Activity

        @JvmField
        var recyclerView: RecyclerView? = null
        @SuppressLint("StaticFieldLeak")
        lateinit var rootView: View
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // Bind the child views by hand; a missing one is reported by its resource name
        var missingId = R.id.adView
        val adView = ChildViewFinder.find(view, R.id.adView) as AdView?
        if (adView != null) {
            missingId = R.id.recycler_view
            val recycler = ChildViewFinder.find(view, R.id.recycler_view) as RecyclerView?
            if (recycler != null) {
                // The inflated root is cast to FrameLayout, so a layout with any other root type
                // throws ClassCastException here.
                binding = FragmentHomeBinding(view as FrameLayout, adView, recycler)

                // Enabled from creation and registered with the view's lifecycle owner, so it is
                // removed when the view is destroyed.
                onBackPressedCallback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        val currentDestinationId = (requireActivity().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController.currentDestination?.id
                        when (currentDestinationId) {
                            // Only the home destination opens the dialog; on any other destination
                            // the enabled callback still consumes the press and does nothing.
                            R.id.homeFragment2 -> {
                                AlertDialog.Builder(requireContext()).apply {
                                    setIcon(R.drawable.gepco_app_logo)
                                    setTitle("Confirmation")
                                    setMessage("Are you sure you want to exit?")
                                    // The second argument is 0 for Yes and 1 for MoreApps; No has
                                    // no listener, so it only closes the dialog.
                                    setPositiveButton("Yes", HomeDialogClickListener(this@HomeFragment, 0))
                                    setNeutralButton("MoreApps", HomeDialogClickListener(this@HomeFragment, 1))
                                    setNegativeButton("No", null)
                                    show()
                                }
                            }
                        }
                    }
                }
                requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, onBackPressedCallback)
                return binding!!.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here and set again only in onAttach, which a view recreated from the back stack
        // does not pass through; the adapter setups fall back to requireContext() meanwhile.
        appContext = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adRequest = AdRequestConfig(AdRequestConfig.Builder())
        binding?.adView?.loadAd(adRequest)
        recyclerView = view.findViewById(R.id.recycler_view)
        homeFragmentActivity = requireActivity()
        database = BillDatabase(activity)
        rowArrayList = ArrayList()
        rootView = view

        // Any exception here is only printed, which leaves the list partly filled and possibly no
        // adapter set on the RecyclerView.
        try {
            val cursor = database.getAllReferences()
            while (cursor.moveToNext()) {
                // Columns are read by index in the order 1, 2, 4, 0, 3 into BillItem's parameters.
                // The column order of getAllReferences and the BillItem constructor must change
                // together.
                val billItem = BillItem(
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(4),
                    cursor.getString(0),
                    cursor.getString(3)
                )
                rowArrayList.add(billItem)
            }
            cursor.close()
            // Cursor and database are closed before the adapter is built; rowArrayList already
            // holds every row.
            database.close()

            homeAdapter = ReferenceAdapter(appContext ?: requireContext(), rowArrayList)
            recyclerView?.setHasFixedSize(true)
            // Uses the stored activity as context, which was set a few lines above in this same
            // call.
            val layoutManager = LinearLayoutManager(
                homeFragmentActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            recyclerView?.layoutManager = layoutManager
            recyclerView?.adapter = homeAdapter
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so appContext is set for the first view; onDestroyView clears
        // it again.
        appContext = context
    }
}

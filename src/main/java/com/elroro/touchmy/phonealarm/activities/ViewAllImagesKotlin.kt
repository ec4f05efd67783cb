/*
 * Shows the files in a folder named Intruder (or MYGALLERY on old devices) in a full-screen,
 * two-column grid. onCreate binds the layout, hides the system bars, looks up the views and calls
 * loadImages. onResume drops the adapter and calls loadImages again, so the folder is scanned once
 * in onCreate and again on every resume. loadImages picks the folder by SDK level and hands a
 * non-empty file list to LoadImagesTask. Otherwise it hides the progress bar and shows the empty
 * state itself.
 */
package com.elroro.touchmy.phonealarm.activities

import app.adapters.ImageAdapter

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.language.ViewClickListener

import com.elroro.touchmy.phonealarm.R
import com.elroro.touchmy.phonealarm.databinding.ActivityViewAllImagesBinding
import app.ui2.ImageTarget

import java.io.File

import app.listeners.LoadImagesTask
import app.listeners.ScreenAdListener

class ViewAllImagesKotlin : AppCompatActivity() {
    var emptyStateView: RelativeLayout? = null
    /**
     * Replaced on each loadImages call with the folder chosen for the current SDK level.
     */
    var intruderDir: File? = null
    var recyclerView: RecyclerView? = null
    /**
     * Replaced with a new list at the start of every loadImages call.
     */
    var statusList: ArrayList<*>? = null
    var adapter: ImageAdapter? = null
    var progressBar: ProgressBar? = null
    lateinit var binding: ActivityViewAllImagesBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        @Suppress("DEPRECATION")
        Handler()
        ArrayList<Any>()
        ArrayList<Any>()
    }

    val lazyHolder = lazy(ViewAllImagesLazyInit(this, 8))
    val defaultEnabled = true
    val defaultVisible = true
    val sortHelper = ScreenAdListener(7)
    /**
     * Set to false by the first load that finds at least one file.
     */
    var isFirstRun = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAllImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        // API 30 and up hides the bars through WindowInsetsController. Older versions use the
        // deprecated flags. In both cases a swipe shows the bars only briefly.
        if (Build.VERSION.SDK_INT >= 30) {
            val insetsController = window.insetsController
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.systemBars())
                insetsController.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        recyclerView = findViewById(R.id.imagesGrid)
        emptyStateView = findViewById(R.id.emptyState)
        progressBar = findViewById(R.id.progress_bar)
        val backButton: ImageView? = findViewById(R.id.back_button)

        // The back button is wired through the binding, not through the view looked up by
        // findViewById.
        binding.btnBack.setOnClickListener(ViewClickListener(this, 20))

        val context = applicationContext
        val inflater = LayoutInflater.from(context)
        val builder = AlertDialog.Builder(context)
        builder.setView(inflater.inflate(R.layout.custom_dialog_loading, null))
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.requestWindowFeature(1)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        loadImages()

        recyclerView!!.setHasFixedSize(true)
        // GridLayoutManager with a span count of 2 gives the two-column grid.
        recyclerView!!.setLayoutManager(GridLayoutManager(applicationContext, 2))
    }

    override fun onResume() {
        try {
            // The adapter is cleared before the reload, so the rescan on every resume starts from
            // an empty grid.
            recyclerView!!.adapter = null
            loadImages()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // GridLayoutManager extends LinearLayoutManager, so the cast holds, and the grid jumps
            // back to the first item.
            if (recyclerView!!.layoutManager != null) {
                val linearLayoutManager = recyclerView!!.layoutManager as LinearLayoutManager?
                linearLayoutManager!!.scrollToPosition(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback scrolls to the top using an explicit offset of zero.
            if (recyclerView!!.layoutManager != null) {
                val linearLayoutManager = recyclerView!!.layoutManager as LinearLayoutManager?
                linearLayoutManager!!.scrollToPositionWithOffset(0, 0)
            }
        }
        // The base onResume runs only after the reload and scroll have been attempted.
        super.onResume()
    }

    fun loadImages() {
        this.statusList = ArrayList<Any?>()
        // SDK 30 and up reads Downloads/Intruder, and SDK 29 reads DCIM/Intruder. Older levels
        // read MYGALLERY directly under external storage, joined with two separators.
        val directory: File = if (Build.VERSION.SDK_INT > 29) {
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
            File("$path/Intruder/")
        } else if (Build.VERSION.SDK_INT == 29) {
            val path = Environment.getExternalStoragePublicDirectory("DCIM").path
            File("$path/Intruder/")
        } else {
            val externalRoot = Environment.getExternalStorageDirectory()
            val separator = File.separator
            File("${externalRoot}${separator}${separator}MYGALLERY")
        }
        this.intruderDir = directory

        if (directory.exists()) {
            // listFiles returns null when the path is not a readable directory, which shows as
            // empty.
            val files = intruderDir!!.listFiles()
            @Suppress("UNCHECKED_CAST")
            (statusList as ArrayList<ImageTarget>).clear()
            if (files != null && files.isNotEmpty()) {
                if (isFirstRun) {
                    isFirstRun = false
                }
                // Receives the file array and this activity, and runs through execute.
                LoadImagesTask(files, this).execute()
            } else {
                // The spinner is hidden here for the empty, unreadable and missing cases. A
                // non-empty folder leaves it to LoadImagesTask.
                progressBar!!.visibility = View.GONE
                emptyStateView!!.visibility = View.VISIBLE
            }
        } else {
            // A missing folder ends in the same state as an empty one: no spinner, and the empty
            // view shown.
            progressBar!!.visibility = View.GONE
            emptyStateView!!.visibility = View.VISIBLE
        }
    }
}

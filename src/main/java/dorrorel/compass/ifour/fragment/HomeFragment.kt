/*
 * Drives a compass screen: orientation readings rotate the dial image and fill the heading and
 * direction labels, while buttons swap the images in a horizontal list and open random or chosen
 * articles. initData wires every view, builds the adapter and decides once whether the sensors
 * exist. onResume and onPause then register and unregister the listener only when they do. Clicks
 * set model or mArticleOpenedPending before calling the inherited showAd, and
 * onAdClosed reads model on a later UI pass.
 */
package dorrorel.compass.ifour.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.util.Random
import dorrorel.compass.ifour.R
import dorrorel.compass.ifour.activty.ArticleDetailActivity
import dorrorel.compass.ifour.ad.AdFragment
import dorrorel.compass.ifour.c.HomeImageAdapter
import dorrorel.compass.ifour.d.ImageResources
import dorrorel.compass.ifour.d.PreferenceStore
import dorrorel.compass.ifour.entity.ArticleModel

/**
 * Also acts as its own SensorEventListener, so onResume and onPause can register and unregister
 * this instance directly.
 */
class HomeFragment : AdFragment(), SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    /**
     * End angle of the last dial animation, in degrees, so the next animation starts where the
     * previous one stopped; 0 before the first reading.
     */
    private var lastRotation = 0f
    private val mDegreeMatrics = Matrix()
    /**
     * Holds the Int item of the tapped list cell; set to -1 once onAdClosed's posted block
     * runs.
     */
    private var mArticleOpenedPending = 0
    /**
     * Visibility state shared by both mode buttons.
     */
    private var mListHidden = false
    /**
     * Which image set the list shows: 1 for banner images, 2 for type icons, -1 before either
     * button is tapped, although the adapter already starts with the banner images.
     */
    private var mode = -1
    private lateinit var mAdapter: HomeImageAdapter
    private var model: ArticleModel? = null
    private lateinit var prefs: PreferenceStore
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_ui
    }

    override fun initData() {
        view!!.findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("首页")
        prefs = PreferenceStore(context,"data")
        // Dial and pointer images are read from the store named data under keys lp and zz, with
        // the bundled mipmaps passed as the second argument.
        view!!.findViewById<ImageView>(R.id.compassImage).setImageResource(prefs.getInt("lp",R.mipmap.ic_cicle))
        view!!.findViewById<ImageView>(R.id.indexImage).setImageResource(prefs.getInt("zz",R.mipmap.icon_index))
        sensorManager = (context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        // Must run after sensor is looked up, because checkSensors tests that field; a false
        // result keeps onResume from ever registering the listener.
        sensorsAvailable = checkSensors()
        view!!.findViewById<QMUIAlphaImageButton>(R.id.modeButton1)
            .setOnClickListener(object : View.OnClickListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onClick(v: View?) {
                    // A second tap on the active mode toggles the list
                    if (mode == 1) {
                        mListHidden = !mListHidden
                        if (mListHidden) {
                            view!!.findViewById<RecyclerView>(R.id.list).setVisibility(View.GONE)
                        } else {
                            view!!.findViewById<RecyclerView>(R.id.list).setVisibility(View.VISIBLE)
                        }
                    } else {
                        // Switching sets always makes the list visible, so the shared flag is
                        // cleared, and hands the new image array to the adapter through setList.
                        mode = 1
                        mListHidden = false
                        view!!.findViewById<RecyclerView>(R.id.list).setVisibility(View.VISIBLE)
                        mAdapter.setList(ImageResources.getBannerImages())
                    }
                }
            })
        view!!.findViewById<QMUIAlphaImageButton>(R.id.modeButton2)
            .setOnClickListener(object : View.OnClickListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onClick(v: View?) {
                    // Same toggle as modeButton1, keyed on mode 2 and the type icon images.
                    if (mode == 2) {
                        mListHidden = !mListHidden
                        if (mListHidden) {
                            view!!.findViewById<RecyclerView>(R.id.list).setVisibility(View.GONE)
                        } else {
                            view!!.findViewById<RecyclerView>(R.id.list).setVisibility(View.VISIBLE)
                        }
                    } else {
                        mode = 2
                        mListHidden = false
                        view!!.findViewById<RecyclerView>(R.id.list).setVisibility(View.VISIBLE)
                        mAdapter.setList(ImageResources.getTypeImages())
                    }
                }
            })
        setupRecyclerView()
        // Fetched once; the first three random buttons each pick from a fixed ten-item slice, so
        // data needs at least 30 entries or subList throws.
        val data = ArticleModel.getData()
        val random = Random()

        view!!.findViewById<QMUIAlphaImageButton>(R.id.randomButton1)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // subList(0, 10) has size 10, so nextInt returns 0 to 9 and model becomes one
                    // of data[0] to data[9]; buttons 2 and 3 do the same over indices 10 to 19 and
                    // 20 to 29.
                    val i = random.nextInt(data.subList(0, 10).size)
                    model = data.subList(0, 10)[i]
                    showAd()
                }
            })
        view!!.findViewById<QMUIAlphaImageButton>(R.id.randomButton2)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val i = random.nextInt(data.subList(10, 20).size)
                    model = data.subList(10, 20)[i]
                    showAd()
                }
            })
        view!!.findViewById<QMUIAlphaImageButton>(R.id.randomButton3)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val i = random.nextInt(data.subList(20, 30).size)
                    model = data.subList(20, 30)[i]
                    showAd()
                }
            })
        view!!.findViewById<QMUIAlphaImageButton>(R.id.randomButton4)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Picks from the whole getData2 list, which is read twice per tap; an empty
                    // list makes nextInt throw.
                    val i = random.nextInt(ArticleModel.getData2().size)
                    model = ArticleModel.getData2()[i]
                    showAd()
                }
            })

    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Posting to the button's message queue defers the launch to a later pass of the UI loop,
        // after the base class call has returned.
        view!!.findViewById<QMUIAlphaImageButton>(R.id.modeButton1).post {
            if (model != null) {
                ArticleDetailActivity.start(requireContext(),model)
            }
            mArticleOpenedPending = -1
        }
    }

    /**
     * Starts true and is overwritten by checkSensors during initData.
     */
    private var sensorsAvailable = true

    // Shows a notice and returns false when the needed sensors are missing
    private fun checkSensors(): Boolean {
        // All three must exist: the orientation sensor found in initData plus the magnetic field
        // sensor and the accelerometer.
        val available = sensor != null && sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null
                && sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
        if (!available) {
            val builder = QMUIDialog.MessageDialogBuilder(context)
            builder.setTitle("提示")
                .setMessage("无法检测到相关的传感器，罗盘无法自动旋转！")
                .addAction("确认", DismissListener)
                .create()
                .show()
        }
        return available
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, so the listener is removed whenever it could have been registered.
        if (sensorsAvailable) {
            sensorManager?.unregisterListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (sensorsAvailable) {
            // Registered on every resume and removed on every pause, so readings arrive only while
            // the fragment is resumed.
            sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor?.type == Sensor.TYPE_ORIENTATION) {
            // For the orientation sensor, values[0] is the azimuth in degrees, from 0 to 360.
            val x = event.values[0]
            var degree: String? = null
            // The dial turns by minus the heading around its own center, so its north mark keeps
            // pointing north; for a heading of 90 it animates from the previous end angle to -90.
            val ra = RotateAnimation(lastRotation, -x, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
            ra.duration = 200
            view!!.findViewById<ImageView>(R.id.compassImage).startAnimation(ra)
            lastRotation = -x
            // Maps the azimuth in degrees to a compass direction
            if (x >= 330 || x <= 30) {
                degree = "北"
            } else if (x > 30 && x < 60) {
                // The boundaries 30 and 330 fall in the first branch, so 30 gets the first label
                // while 30.5 lands here.
                degree = "东北"
            } else if (x >= 60 && x <= 120) {
                degree = "东"
            } else if (x > 120 && x < 150) {
                degree = "东南"
            } else if (x >= 150 && x <= 210) {
                degree = "南"
            } else if (x > 210 && x < 240) {
                degree = "西南"
            } else if (x >= 240 && x <= 300) {
                degree = "西"
            } else {
                // Only values strictly between 300 and 330 reach this branch, for example 315.
                degree = "西北"
            }
            // Both labels are rewritten on every reading; toInt truncates, so 359.8 shows as 359
            // with the first label.
            view!!.findViewById<TextView>(R.id.directionText).setText("向:"+degree)
            view!!.findViewById<TextView>(R.id.degreeText).setText("度:"+x.toInt()+"°")
        }

    }

    private fun setupRecyclerView() {
        // Starts with the banner images, the same set modeButton1 loads.
        mAdapter = HomeImageAdapter(ImageResources.getBannerImages())
        view!!.findViewById<RecyclerView>(R.id.list).setLayoutManager(
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        view!!.findViewById<RecyclerView>(R.id.list).setAdapter(mAdapter)
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Adapter items are Ints and are cast directly; the value is stored, and the
                // last random article cleared so that it does not open, before showAd is called.
                mArticleOpenedPending = adapter.getItem(position) as Int
                model = null
                showAd()
            }
        })
    }

}

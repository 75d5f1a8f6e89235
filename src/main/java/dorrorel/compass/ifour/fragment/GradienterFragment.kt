/*
 * Drives a spirit-level screen from the accelerometer and magnetometer. initData looks up both
 * sensors and records in hasSensors whether both exist; onResume and onStop register and
 * unregister this fragment only when they do. Each sensor event stores the latest reading of its
 * kind and rebuilds the rotation matrix and orientation angles from both readings. updateLevel
 * then shows two rounded angles and passes radians to gradienterView. The settings button shows an
 * ad first, and onAdClosed opens SettingActivity once a click has been recorded.
 */
package dorrorel.compass.ifour.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View

import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import dorrorel.compass.ifour.R
import dorrorel.compass.ifour.activty.SettingActivity
import dorrorel.compass.ifour.ad.AdFragment

import kotlinx.android.synthetic.main.activity_gradienter.*

import org.jetbrains.anko.support.v4.startActivity

class GradienterFragment : AdFragment(), SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null
    /**
     * Set only by the settings button; onAdClosed launches SettingActivity only when it is
     * non-null.
     */
    private var clickedView: View? = null

    private var hasSensors = true

    override fun getLayoutId(): Int
        = R.layout.activity_gradienter

    /**
     * Returns false when either sensor lookup in initData came back null, after running the
     * builder chain whose action is DismissListener.
     */
    private fun checkSensors(): Boolean {
        if (this.accelerometer == null || this.magnetometer == null) {
            val builder = QMUIDialog.MessageDialogBuilder(requireContext())
            builder.setCancelable(false)
            builder.setMessage("未检测到相关的传感器，水平仪无法运作！")
            builder.addAction("确认", DismissListener)
            builder.show()
            return false
        }
        return true
    }

    @SuppressLint("SetTextI18n")
    private fun updateLevel() {
        // orientation angles are in radians
        val roll = orientation[1].toDouble()

        val pitch = -orientation[2].toDouble()

        // Converts radians to whole degrees with the sign flipped: orientation[1] = -0.5236 shows
        // "Y:30°", and toInt truncates toward zero.
        tv_gradienter1.text = "Y:" + (-Math.toDegrees(orientation[1].toDouble())).toInt().toString() + "°"
        tv_gradienter2.text = "X:" + (-Math.toDegrees(orientation[2].toDouble())).toInt().toString() + "°"

        gradienterView.setAngles(pitch, roll)
    }

    override fun initData() {
        super.initData()
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        btnSetting.setOnClickListener { view: View ->
            clickedView = view
            showAd()
        }
        hasSensors = checkSensors()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Posting defers the launch until the button's message queue runs it on the main thread.
        btnSetting.post {
            if (clickedView != null) {
                startActivity<SettingActivity>()
            }
        }
    }

    override fun onAccuracyChanged(
        sensor: Sensor?,
        accuracy: Int
    ) {

    }

    override fun onResume() {
        super.onResume()
        if (hasSensors) {
            sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            sensorManager?.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    private var gravity = FloatArray(3)
    private var geomagnetic = FloatArray(3)


    private var rotationMatrix = FloatArray(9)

    private var orientation = FloatArray(3)

    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor != null) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // A copy is kept because the two readings arrive in separate events and both are
                // needed for every recompute.
                gravity = event.values.clone()
            } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic = event.values.clone()
            }
        }

        //得到旋转矩阵
        SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
        //得到手机方向
        SensorManager.getOrientation(rotationMatrix, orientation)

        updateLevel()
    }


    override fun onStop() {
        super.onStop()
        if (hasSensors) {
            sensorManager?.unregisterListener(this)
        }
    }
}

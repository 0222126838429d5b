/*
 * Runs a debug screen where a spinner picks an animation that a button plays on a square view,
 * while accelerometer and magnetometer readings fill a text dump and turn many views. The view
 * model is resolved lazily from Koin and given the fragment's arguments. The sensor manager and
 * one shared listener are created in onCreate, registered for both sensors in onResume and
 * unregistered in onPause, so readings only arrive while the screen is resumed. Each event
 * refreshes one of two shared buffers, then recomputes the rotation matrix and orientation from
 * both buffers together.
 */
package com.dalrivan.speakly.features.debug.view

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.dalrivan.speakly.features.debug.view.databinding.FragmentDebugAnimationsBinding
import com.dalrivan.speakly.features.debug.viewModel.DebugAnimationsViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.selectPosition
import com.dalrivan.speakly.libraries.speaklyView.functions.setListener
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpinnerItems
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarTitleText

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
internal class DebugAnimationsFragment : BaseUIFragment<FragmentDebugAnimationsBinding>(FragmentDebugAnimationsBinding::inflate) {

    companion object {
        /**
         * Each call builds a fresh fragment instance.
         */
        val creator: () -> BaseUIFragment<*> = { DebugAnimationsFragment() }
    }

    /**
     * Resolved on first access, and the fragment's arguments are copied in at that moment, so the
     * model sees whatever arguments are set by then.
     */
    override val viewModel: DebugAnimationsViewModel by lazy {
        val model = resolveViewModel(
            DebugAnimationsViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
        model.arguments = arguments
        model
    }


    /**
     * Holds the spinner's current choice, and is what the button plays.
     */
    private var animation = Anim.FADE_IN

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbarTitleText(requireView().findViewById(R.id.c1), "Animations", true)

        // The items are listed in enum declaration order, so the position the listener gets maps
        // straight back through Anim.values(); for example, position 0 is the first constant.
        binding.selectAnimations.setSpinnerItems(Anim.values().toList()).setListener {
            val anim = Anim.values()[it]
            animation = anim
        }.selectPosition(0)

        binding.button.setOnClickListener {
            animation.animate.invoke(binding.square)
        }

    }

    /**
     * Both stay null until onCreate, and the safe calls in onPause and onResume skip all sensor
     * work if the system service is null.
     */
    private var sensorManager: SensorManager? = null
    private var sensorListener: SensorEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSensors()
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun onResume() {
        super.onResume()
        // Both sensors report to the same listener, which tells them apart by sensor type.
        sensorManager?.registerListener(
            sensorListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_UI
        )
        sensorManager?.registerListener(
            sensorListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    private fun initSensors() {
        sensorManager = ContextCompat.getSystemService(requireContext(), SensorManager::class.java)
        sensorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                // Null events are ignored.
                if (event ==null)return
                when (event.sensor.type) {
                    Sensor.TYPE_ACCELEROMETER -> {
                        // Only the first three values are kept, and each buffer holds the latest
                        // reading from its own sensor. Until the magnetometer has reported, the
                        // magnetic buffer is still all zeros.
                        System.arraycopy(event.values, 0, accel, 0, 3)
                    }
                    Sensor.TYPE_MAGNETIC_FIELD -> {
                        System.arraycopy(event.values, 0, magnetic, 0, 3)
                    }
                }
                // The boolean result is ignored, so the orientation below is always computed from
                // whatever the matrix holds.
                SensorManager.getRotationMatrix(rotationMatrix, null, accel, magnetic)
                // Fills azimuth, pitch and roll in radians.
                SensorManager.getOrientation(rotationMatrix, orientation)
                // dividing radians by this gives degrees
                var d = (Math.PI / 180).toFloat()
                binding.textView19.text="""valuesMagnet:
   0 = ${magnetic[0]}
   1 = ${magnetic[1]}
   2 = ${magnetic[2]}
valuesAccel:
   3 = ${accel[0]}
   4 = ${accel[1]}
   5 = ${accel[2]}
valuesOrientation:
   6(z:azim) = ${orientation[0]/d}
   7(x:ptch) = ${orientation[1]/d}
   8(y:roll) = ${orientation[2]/d}
rotationMatrix:
   9 = ${rotationMatrix[0]}
   10 = ${rotationMatrix[1]}
   11 = ${rotationMatrix[2]}
   12 = ${rotationMatrix[3]}
   13 = ${rotationMatrix[4]}
   14 = ${rotationMatrix[5]}
   15 = ${rotationMatrix[6]}
   16 = ${rotationMatrix[7]}
   17 = ${rotationMatrix[8]}
"""
                // Raw sensor values are used directly as degrees, so an acceleration of 9.81 turns
                // a view by 9.81°. Safe calls skip views that are absent from the inflated layout.
                binding.textView1?.rotation = magnetic[0]
                binding.textView2?.rotationX = magnetic[1]
                binding.textView11?.rotationY = magnetic[2]
                binding.textView12?.rotation = accel[0]
                binding.textView13?.rotation = accel[1]
                binding.textView14?.rotation = accel[2]
                // Converts radians to degrees. For example, a pitch of 1.5708 rad divided by d
                // (about 0.01745) gives 90°.
                binding.textView15?.rotation =orientation[0]/d
                binding.textView16?.rotationX =orientation[1]/d
                binding.textView17?.rotationY =orientation[2]/d
                binding.textView18?.rotation =rotationMatrix[0]
                binding.textView3?.rotation =rotationMatrix[1]
                binding.textView4?.rotation =rotationMatrix[2]
                binding.textView5?.rotation =rotationMatrix[3]
                binding.textView6?.rotation =rotationMatrix[4]
                binding.textView7?.rotation =rotationMatrix[5]
                binding.textView8?.rotation =rotationMatrix[6]
                binding.textView9?.rotation =rotationMatrix[7]
                binding.textView10?.rotation =rotationMatrix[8]
                // The square turns opposite to the first magnetic component.
                binding.square.rotation =-magnetic[0]
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }
    }

    /**
     * The buffers are allocated once and reused by every event. Nine floats hold the 3×3 matrix in
     * row-major order, and three floats hold each vector.
     */
    private val rotationMatrix = FloatArray(9)
    private val magnetic = FloatArray(3)
    private val accel = FloatArray(3)
    private val orientation = FloatArray(3)


}

package com.dalrivan.speakly;

import androidx.databinding.BindingBuildInfo;

/**
 * <p>Marker class that triggers the Data Binding annotation processor.</p>
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}

/*
 * Hilt-injected activity whose screen is its bound layout, inflated through view binding in
 * onCreate and set as the content view.
 */
package com.ixlelin.vehiclechecks

import android.os.Bundle
import com.ixlelin.vehiclechecks.databinding.MainActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: MainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}

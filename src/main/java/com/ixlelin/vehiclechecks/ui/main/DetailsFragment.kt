/*
 * Shows the DVLA and DVSA records for one registration plate, and lets the user search another
 * plate, save or delete the vehicle locally, and open its MOT details. A submitted search stores
 * the plate in the view model and starts both lookups. Their results come back through the dvlaVrm
 * and carByDVSA LiveData, and the observers here fill the cards from them. The two observers also
 * set carData and dvsaItem, which the save button later reads. That button is shown only once both
 * records are present, so a tap never meets an unset lateinit field. Errors and the spinner come
 * from separate view model LiveData that only toggle visibility.
 */
package com.ixlelin.vehiclechecks.ui.main

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ixlelin.vehiclechecks.R
import com.ixlelin.vehiclechecks.databinding.DetailsFragmentBinding
import com.ixlelin.vehiclechecks.model.Vehicle
import com.ixlelin.vehiclechecks.model.dvsa.DVSAItem
import com.ixlelin.vehiclechecks.networkutils.ConnectionLiveData
import com.ixlelin.vehiclechecks.utils.Utils
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects into this fragment. The layout id passed to the base constructor makes the fragment
 * inflate details_fragment itself, which is why onViewCreated only binds the existing view.
 */
@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment(R.layout.details_fragment) {

    /**
     * Assigned in onViewCreated, so it must not be touched before the view exists.
     */
    lateinit var binding: DetailsFragmentBinding
    /**
     * Holds the last non-null DVLA result; the save and delete handler reads it.
     */
    lateinit var carData: Vehicle
    /**
     * Holds the first element of the last non-null DVSA result; it is saved or deleted together
     * with carData.
     */
    lateinit var dvsaItem: DVSAItem
    /**
     * Scoped to this fragment by viewModels(), so the plate and the LiveData values survive a
     * configuration change and are delivered again to the new view.
     */
    private val viewModel: DetailViewModel by viewModels()
    private var connectionLiveData: ConnectionLiveData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, and the search item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main_fragment, menu)

        val mMenuSearchItem = menu.findItem(R.id.menu_item_search)

        // The cast assumes the menu item's actionView is the AndroidX SearchView. Any other action
        // view class throws a ClassCastException here.
        val searchView = mMenuSearchItem.actionView as androidx.appcompat.widget.SearchView
        searchView.setOnQueryTextListener(object: androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(queryText: String): Boolean {
                Log.d(
                    "MainActivity",
                    "QueryTextSubmit: $queryText"
                )
                // The plate is stored before the lookups start, so the MOT card click and a
                // recreated view's saved-state check use the new plate. The two lookups run
                // independently, and each answers through its own LiveData.
                viewModel.registrationPlate = queryText
                viewModel.dvlaByVrm(queryText)
                viewModel.searchDVSA(queryText)
                // Returning true marks the submit as handled, so the SearchView does not run its
                // default search action.
                return true
            }

            override fun onQueryTextChange(queryText: String): Boolean {
                Log.d("MainActivity", "QueryTextChange: $queryText")
                // Returning false leaves text changes to the SearchView's default handling; typing
                // alone never triggers a lookup.
                return false
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind() attaches to the view already inflated from the constructor layout rather than
        // inflating a second copy.
        binding = DetailsFragmentBinding.bind(view)

        // Each helper only registers observers or listeners or launches a single check. LiveData
        // redelivers its latest value once the view lifecycle starts, so data that arrived before
        // this point is still shown.
        spinnerAndError() // set up spinner and error observers
        checkIfCarExists() // checks to see if the car is already saved in the database so can either be added or removed
        saveDeleteVehicleButton() // add the vehicle to or delete it from the database
        bindViewsToLiveData() // sets data gathered from Live Data to the views.
        navigateToMotDetails()
    }

    private fun spinnerAndError(){
        // show a spinner until live data finish return data.
        viewModel.spinner.observe(viewLifecycleOwner) { show ->
            binding.spinner.visibility = if (show) View.VISIBLE else View.GONE
        }

        // A null error is ignored, which lets onErrorTextShown clear the message without the cards
        // being hidden again.
        viewModel.errorText.observe(viewLifecycleOwner) { error ->
            error?.let {
                binding.errorTextView.text = it
                binding.errorTextView.visibility = View.VISIBLE
                binding.animationView.visibility = View.VISIBLE
                // Hiding saveFAB as well keeps the user from tapping save while carData or
                // dvsaItem may still be unset.
                binding.carRegCard.visibility = View.GONE
                binding.basicDetailsCard.visibility = View.GONE
                binding.taxCard.visibility = View.GONE
                binding.motCard.visibility = View.GONE
                binding.saveFAB.visibility = View.GONE
                // Clears the error once it is shown, so the same message is not applied again when
                // the observer re-attaches. The next vehicle result shows the hidden cards again.
                viewModel.onErrorTextShown()
            }
        }
    }

    private fun checkIfCarExists() {
        // check if car is already in database on loading.
        lifecycleScope.launch {
            // Runs once per view creation, using whatever plate the view model holds at that
            // moment. A later search does not rerun it from here.
            val car = viewModel.carExists(viewModel.registrationPlate)

            // Only the saved case changes the button. When the car is not stored, the button keeps
            // the icon and tint it already has.
            if (car) {
                binding.saveFAB.apply {

                    setImageDrawable(
                            ContextCompat.getDrawable(
                                    this@DetailsFragment.requireContext(),
                                    R.drawable.ic_baseline_check_24
                            )
                    )

                    backgroundTintList =
                            ColorStateList.valueOf(requireContext().getColor(R.color.traffic_light_green))
                }
            }
        }
    }

    private fun navigateToMotDetails(){

        // navigate to the MOT details page passing the registration plate.
        binding.motCard.setOnClickListener {
            val bundle = Bundle()
            // The receiving MOT details screen reads the plate under the key "reg", so both sides
            // must use the same key.
            bundle.putString("reg", viewModel.registrationPlate)

            findNavController().navigate(
                    R.id.action_detailFragment_to_motDetailsFragment,
                    bundle
            )
        }
    }

    private fun bindViewsToLiveData() {
        // Observe the vehicle details and the DVSA results from the view model.

        viewModel.dvlaVrm.observe(viewLifecycleOwner) { cars ->


            if (cars == null) {
                // A null DVLA result is treated as an invalid plate. The invalid message goes into
                // the make field, and every card plus the save button is hidden behind the
                // animation.
                binding.carMake.text = getString(R.string.invalid_vrm)
                Log.d("MainActivity", "onCreate: $cars")
                binding.animationView.visibility = View.VISIBLE
                binding.carRegCard.visibility = View.GONE
                binding.basicDetailsCard.visibility = View.GONE
                binding.taxCard.visibility = View.GONE
                binding.motCard.visibility = View.GONE
                binding.saveFAB.visibility = View.GONE
            } else {

                // setting values to the carData object so that we can store the values in the database should the user decide to save the car.
                carData = cars

                // The tax and MOT cards are filled first, before the remaining fields, from the
                // same non-null result.
                taxStatusDetails(cars)
                motStatusDetails(cars)
                Log.d("Details Fragment", "BindingViews: $cars")
                // Asks for the DVSA record using the registration number returned by DVLA rather
                // than the typed query. The answer arrives in the carByDVSA observer below.
                viewModel.getCarByReg(cars.registrationNumber)

                binding.apply {
                    // Shows again what an invalid plate or an error hid; saving also needs the
                    // DVSA record.
                    animationView.visibility = View.GONE
                    errorTextView.visibility = View.GONE
                    carRegCard.visibility = View.VISIBLE
                    basicDetailsCard.visibility = View.VISIBLE
                    taxCard.visibility = View.VISIBLE
                    motCard.visibility = View.VISIBLE
                    // Each observer applies the same rule from its own side, so the button appears
                    // when the second of the two results arrives. For example, if DVLA answers
                    // first while carByDVSA is still null, the button stays hidden until the DVSA
                    // observer line sets it visible.
                    saveFAB.visibility = if (viewModel.carByDVSA.value == null) View.GONE else View.VISIBLE

                    carReg.text = cars.registrationNumber.uppercase()
                    carMake.text = cars.make
                    // Each value is wrapped in b tags and inserted into a string resource, so
                    // Html.fromHtml renders it bold. String concatenation turns a null value into
                    // the literal text null.
                    carColour.text =
                            Html.fromHtml(getString(R.string.colour, "<b>" + cars.colour + "</b>"))
                    manufacturerDate.text = Html.fromHtml(
                            getString(
                                    R.string.year,
                                    "<b>" + cars.yearOfManufacture.toString() + "</b> "
                            )
                    )
                    fuelType.text =
                            Html.fromHtml(
                                    getString(
                                            R.string.fuel_type,
                                            "<b>" + cars.fuelType + "</b>"
                                    )
                            )
                    engineCapacity.text =
                            Html.fromHtml(
                                    getString(
                                            R.string.engine_capacity,
                                            "<b>" + cars.engineCapacity.toString() + " cc</b>"
                                    )
                            )
                    euroStatus.text = Html.fromHtml(
                            getString(
                                    R.string.euro_status,
                                    "<b>" + cars.euroStatus + "</b>"
                            )
                    )

                    // Overwrites the line set just above, because concatenating a null euroStatus
                    // would otherwise display the word null.
                    if (cars.euroStatus == null) {
                        euroStatus.text = Html.fromHtml(
                                getString(
                                        R.string.euro_status,
                                        "<b>Not Available</b>"
                                )
                        )
                    }

                    // Only an explicit false shows No; true and null both fall to the Yes branch.
                    if (cars.markedForExport == false) {
                        markedForExport.text = Html.fromHtml(
                                getString(
                                        R.string.marked_for_export,
                                        "<b>No</b>"
                                )
                        )
                    } else {
                        markedForExport.text = Html.fromHtml(
                                getString(
                                        R.string.marked_for_export,
                                        "<b>Yes</b>"
                                )
                        )
                    }

                    firstRegistration.text =
                            Html.fromHtml(
                                    getString(
                                            R.string.first_registration,
                                            "<b> " + Utils.dateConvertFirstRegistered(
                                                    cars.monthOfFirstRegistration
                                            ) + " </b>"
                                    )
                            )
                    emissions.text =
                            Html.fromHtml(
                                    getString(
                                            R.string.emissions,
                                            "<b>" + cars.co2Emissions.toString() + " g/km</b>"
                                    )
                            )

                    // Same override as for euroStatus, replacing the text null g/km with Not
                    // Available when no CO2 figure exists.
                    if (cars.co2Emissions == null) {
                        emissions.text = Html.fromHtml(
                                getString(
                                        R.string.emissions,
                                        "<b>Not Available</b>"
                                )
                        )
                    }


                    typeApproval.text =
                            Html.fromHtml(
                                    getString(
                                            R.string.type_approval,
                                            "<b>" + cars.typeApproval + "</b>"
                                    )
                            )
                    wheelPlan.text =
                            Html.fromHtml(getString(R.string.wheel_plan, "<b>" + cars.wheelplan + "</b>"))

                    // Unlike the other fields, a missing revenue weight hides the row instead of
                    // showing a placeholder. The else branch makes it visible again for a later
                    // vehicle that has a weight.
                    if (cars.revenueWeight == null) {
                        binding.revenueWeight.visibility = View.GONE
                    } else {
                        binding.revenueWeight.visibility = View.VISIBLE
                        binding.revenueWeight.text = Html.fromHtml(
                                getString(
                                        R.string.revenue_weight,
                                        "<b>" + cars.revenueWeight + " kg</b>"
                                )
                        )
                    }

                    vehicleAge.text = Html.fromHtml(
                            getString(
                                    R.string.vehicle_age,
                                    "<b>" + Utils.vehicleAge(cars.yearOfManufacture) + " Years old</b>"
                            )
                    )
                    dateOfLastV5CIssued.text = Html.fromHtml(
                            getString(
                                    R.string.dateOfLastV5CIssued,
                                    "<b>" + Utils.dateConvertV5(cars.dateOfLastV5CIssued) + "</b>"
                            )
                    )


                    // Stamps the current time on the result object. carData refers to this same
                    // object, so a later save stores the time the view was bound.
                    cars.date = Date()


                }
            }
        }



        // Handles the DVSA result for the plate requested by getCarByReg or by a search.
        viewModel.carByDVSA.observe(viewLifecycleOwner) { dvsaDTO ->

            if (dvsaDTO == null) {
                binding.ulezStatus.text = getString(R.string.ulez_status_unavailable)
                // Without a DVSA record the vehicle cannot be saved.
                binding.saveFAB.visibility = View.GONE

            } else {
                // Setting the value of dvsaItem to be the first item in the list.
                dvsaItem = dvsaDTO.first()

                binding.apply {
                    // Mirrors the rule in the DVLA observer: the button shows only when both
                    // results are present.
                    saveFAB.visibility = if (viewModel.dvlaVrm.value == null) View.GONE else View.VISIBLE

                    // Get some more information on the carModel.
                    carModel.text =
                            Html.fromHtml(getString(R.string.car_model, "<b>" + dvsaDTO.first().model + "<b/>"))
                            ?: "Not Available"
                    // The listener captures the registration from this particular result. Each new
                    // result replaces the listener, so a tap always uses the latest record.
                    ulezStatus.setOnClickListener {
                        val context = requireContext()
                        viewModel.openWebPageForUlez(context, dvsaDTO.first().registration)

                    }
                }
            }
        }

    }



    private fun saveDeleteVehicleButton() {

        // save the car details to the database, or delete them if the car is already saved.
        binding.saveFAB.setOnClickListener { view ->
            lifecycleScope.launch{

                // Asks the database again on each tap rather than trusting the button icon, so
                // save and delete always follow the stored state. The button shows only once the
                // observers have set both carData and dvsaItem.
                val car = viewModel.carExists(carData.registrationNumber)

                if(car){
                    delay(500)
                    // Deleting passes both records in one call, while saving below uses two
                    // separate calls, saveCar then saveDVSA.
                    viewModel.deleteCar(carData, dvsaItem)
                    binding.saveFAB.apply {
                        setImageDrawable(
                                ContextCompat.getDrawable(
                                        this@DetailsFragment.requireContext(),
                                        R.drawable.ic_baseline_add_24
                                )
                        )
                        backgroundTintList =
                                ColorStateList.valueOf(requireContext().getColor(R.color.light_blue_300))
                    }
                    // The message joins the make from the DVLA record with the model from the DVSA
                    // record.
                    Snackbar.make(
                            requireView(),
                            "${carData.make} ${dvsaItem.model} Deleted",
                            Snackbar.LENGTH_SHORT
                    ).show()

                } else {
                    delay(500)
                    viewModel.saveCar(carData)
                    viewModel.saveDVSA(dvsaItem)
                    binding.saveFAB.apply {
                        setImageDrawable(
                                ContextCompat.getDrawable(
                                        this@DetailsFragment.requireContext(),
                                        R.drawable.ic_baseline_check_24
                                )
                        )
                        backgroundTintList =
                                ColorStateList.valueOf(requireContext().getColor(R.color.traffic_light_green))
                    }
                    Snackbar.make(
                            requireView(),
                            "${carData.make} ${dvsaItem.model} Saved",
                            Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

        }
    }

    /**
     * Chooses the tax card's text and colour by exact, case-sensitive comparison with the tax
     * status. For example, SORN gets an amber card, Untaxed gets a red card, and any other value
     * such as Taxed takes the last branch.
     */
    private fun taxStatusDetails(cars: Vehicle?) {

        // getting the tax status of the vehicle and if it is SORN or Untaxed then the text is set to those values and changes the card
        // colour to amber or red respectively.
        val dateFormat: DateFormat = DateFormat.getDateInstance()

        if (cars?.taxStatus == "SORN") {

            binding.taxStatus.text = cars?.taxStatus
            binding.taxDueDate.text = (getString(R.string.tax_expiry, "N/A"))
            binding.taxDaysLeft.text =(getString(R.string.days_till_tax_due, "N/A"))
            binding.taxCardConstraint.background = AppCompatResources.getDrawable(requireContext(), R.drawable.amber_card)
        } else if (cars?.taxStatus == "Untaxed") {

            // A missing tax due date is shown as N/A, both in the expired text and in the final
            // branch.
            val dateToString = cars?.taxDueDate?.let { dateFormat.format(it) } ?: "N/A"

            binding.taxStatus.text = cars?.taxStatus
            binding.taxDueDate.text = (getString(R.string.expired, dateToString))
            binding.taxDaysLeft.text =(getString(R.string.days_till_tax_due, "N/A"))
            binding.taxCardConstraint.background = AppCompatResources.getDrawable(requireContext(), R.drawable.red_card)
        } else {
            val dateToString = cars?.taxDueDate?.let { dateFormat.format(it) } ?: "N/A"

            binding.taxStatus.text = cars?.taxStatus
            binding.taxDueDate.text = (getString(R.string.tax_expiry, dateToString))
            // The days-left figure is calculated by Utils.daysTillTaxDue from the raw due date and
            // inserted as text.
            binding.taxDaysLeft.text = (getString(R.string.days_till_tax_due, Utils.daysTillTaxDue(cars?.taxDueDate).toString()))
        }
    }

    /**
     * Picks the MOT card's text, arrow tint and background by exact, case-sensitive comparison
     * with the MOT status. Each special status also has its own wording for when no expiry date
     * exists.
     */
    private fun motStatusDetails(cars: Vehicle) {


        val dateFormat: DateFormat = DateFormat.getDateInstance()

        // A status of Not valid shows either the expired date or a not-valid message, and turns
        // both the arrow and the card red.
        if (cars.motStatus == "Not valid") {
            if (cars.motExpiryDate == null) {
                binding.motExpiryDate.text = getString(R.string.mot_not_valid)
            } else {
                val dateToString = dateFormat.format(cars.motExpiryDate)
                binding.motExpiryDate.text = getString(R.string.expired, dateToString)
            }
            binding.apply {
                motStatus.text = getString(R.string.mot_valid, cars.motStatus)
                motDaysLeft.text = (getString(R.string.days_till_mot_due, "N/A"))
                arrowImage.drawable.setTint(resources.getColor(R.color.red_A700))
                motCardConstraint.background = AppCompatResources.getDrawable(requireContext(), R.drawable.red_card)
            }
        } else if (cars.motStatus == "No details held by DVLA") {
            if (cars.motExpiryDate == null) {
                binding.motExpiryDate.text = getString(R.string.mot_not_due)
            } else {
                val dateToString = dateFormat.format(cars.motExpiryDate)
                binding.motExpiryDate.text = getString(R.string.mot_expiry, dateToString)
            }
            binding.apply {
                motStatus.text = getString(R.string.mot_valid, "Not Due")
                motDaysLeft.text =(getString(R.string.days_till_mot_due, "N/A"))
                motCardConstraint.background = AppCompatResources.getDrawable(requireContext(), R.drawable.green_card)
            }
        } else if (cars.motStatus == "No results returned") {
            if (cars.motExpiryDate == null) {
                binding.motExpiryDate.text = getString(R.string.mot_no_info)
                if (binding.motCard.isEnabled) {

                }
            } else {
                val dateToString = dateFormat.format(cars.motExpiryDate)
                binding.motExpiryDate.text = getString(R.string.mot_expiry, dateToString)
            }
            binding.apply {
                motStatus.text = getString(R.string.mot_valid, "No results returned")
                motDaysLeft.text = (getString(R.string.days_till_mot_due, "N/A"))
                arrowImage.drawable.setTint(resources.getColor(R.color.red_A700))
                motCardConstraint.background = AppCompatResources.getDrawable(requireContext(), R.drawable.red_card)
            }
        } else {
            val dateToString = dateFormat.format(cars.motExpiryDate)

            binding.apply {
                motStatus.text = getString(R.string.mot_valid, cars.motStatus)
                motExpiryDate.text = getString(R.string.mot_expiry, dateToString)
                motDaysLeft.text = (getString(R.string.days_till_mot_due, Utils.daysTillMOTDue(cars.motExpiryDate).toString()))
            }
        }
    }

}

const val EXTRA_REG_ID = "EXTRA_FRUIT_ID"

/*
 * A plain typed list of DVSAItem records, adding nothing to ArrayList.
 */
package com.ixlelin.vehiclechecks.model.dvsa

class DVSA : ArrayList<DVSAItem>()

/*
 * A view model with only what BaseViewModel itself provides.
 */
package com.solvitec.dzmfkg.viewmodel

import com.solvitec.dzmfkg.base.BaseViewModel

class SplashViewMoel : BaseViewModel()

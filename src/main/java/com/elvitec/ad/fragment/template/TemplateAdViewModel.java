package com.elvitec.ad.fragment.template;

import androidx.lifecycle.ViewModel;

/** The model its ad card layout binds; the card reads nothing from it yet. */
public class TemplateAdViewModel extends ViewModel {
}

/*
 * Reference to AppointmentsViewModel.onAction bound to one view model; invoking it forwards each
 * action to that bound receiver's onAction.
 */
package com.sydabex.app.feature.health.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

private class OnActionFunctionReference(
    viewModel: AppointmentsViewModel,
) : FunctionReferenceImpl(1, viewModel, AppointmentsViewModel::class.java, "onAction", "onAction(Lcom/sydabex/app/feature/health/presentation/AppointmentsAction;)V", 0),
    Function1<AppointmentsAction, Any?> {
    override fun invoke(action: AppointmentsAction) {
        (boundReceiver as AppointmentsViewModel).onAction(action)
    }
}

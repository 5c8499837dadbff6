/*
 * Declares the app's whole Hilt component tree as Dagger annotations, and Dagger generates the
 * concrete graph from them. SingletonC is the root. Each builder module installed in a component
 * names that component's children, which gives the chain SingletonC to ActivityRetainedC and
 * ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and
 * FragmentC to ViewWithFragmentC. Bindings installed higher up are visible to every component
 * below, so feature modules installed in SingletonC reach ViewModels and the activity. Hilt's
 * component managers reach each child only through the builder interfaces that the @Binds methods
 * expose.
 */
package com.sydabex.app;

import com.sydabex.app.core.di.NetworkModule;
import com.sydabex.app.feature.appearance.presentation.AppearanceViewModel_HiltModules;
import com.sydabex.app.feature.auth.di.AuthModule;
import com.sydabex.app.feature.auth.presentation.AuthViewModel_HiltModules;
import com.sydabex.app.feature.auth.presentation.ForgotPasswordViewModel_HiltModules;
import com.sydabex.app.feature.auth.presentation.RegisterViewModel_HiltModules;
import com.sydabex.app.feature.auth.presentation.VerifyEmailViewModel_HiltModules;
import com.sydabex.app.feature.bolge51.di.Bolge51Module;
import com.sydabex.app.feature.bolge51.presentation.Bolge51PinViewModel_HiltModules;
import com.sydabex.app.feature.bolge51.presentation.Bolge51PregnancyViewModel_HiltModules;
import com.sydabex.app.feature.bolge51.presentation.Bolge51ViewModel_HiltModules;
import com.sydabex.app.feature.calendar.di.CalendarModule;
import com.sydabex.app.feature.calendar.presentation.CalendarViewModel_HiltModules;
import com.sydabex.app.feature.dashboard.presentation.DashboardViewModel_HiltModules;
import com.sydabex.app.feature.education.di.EducationModule;
import com.sydabex.app.feature.education.presentation.EducationEventsViewModel_HiltModules;
import com.sydabex.app.feature.education.presentation.HomeworkViewModel_HiltModules;
import com.sydabex.app.feature.education.presentation.ParentMeetingsViewModel_HiltModules;
import com.sydabex.app.feature.education.presentation.SchoolCalendarViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.di.FamilyGroupModule;
import com.sydabex.app.feature.familygroup.presentation.CreateFamilyGroupViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.FamilyCenterViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupDetailViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.FamilyGroupHubViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.InviteMemberViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.JoinFamilyViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.JoinRequestsViewModel_HiltModules;
import com.sydabex.app.feature.familygroup.presentation.MemberListViewModel_HiltModules;
import com.sydabex.app.feature.health.di.HealthModule;
import com.sydabex.app.feature.health.presentation.AppointmentsViewModel_HiltModules;
import com.sydabex.app.feature.health.presentation.HealthHomeViewModel_HiltModules;
import com.sydabex.app.feature.health.presentation.ImagingViewModel_HiltModules;
import com.sydabex.app.feature.health.presentation.LabTestsViewModel_HiltModules;
import com.sydabex.app.feature.health.presentation.MedicationsViewModel_HiltModules;
import com.sydabex.app.feature.health.presentation.VaccinationsViewModel_HiltModules;
import com.sydabex.app.feature.lists.di.ShoppingListModule;
import com.sydabex.app.feature.lists.presentation.AddShoppingListItemViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.CompleteShoppingViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.CreateShoppingListViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.EditShoppingListItemViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.EditShoppingListViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.ListsViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.ReceiptPhotoViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.ShoppingListDetailViewModel_HiltModules;
import com.sydabex.app.feature.lists.presentation.TotalAmountViewModel_HiltModules;
import com.sydabex.app.feature.reminders.di.ReminderModule;
import com.sydabex.app.feature.reminders.presentation.CreateReminderViewModel_HiltModules;
import com.sydabex.app.feature.reminders.presentation.EditReminderViewModel_HiltModules;
import com.sydabex.app.feature.reminders.presentation.ReminderDetailViewModel_HiltModules;
import com.sydabex.app.feature.reminders.presentation.RemindersViewModel_HiltModules;
import com.sydabex.app.feature.splash.presentation.SplashViewModel_HiltModules;
import com.sydabex.app.feature.tasks.di.TaskModule;
import com.sydabex.app.feature.tasks.presentation.CreateTaskViewModel_HiltModules;
import com.sydabex.app.feature.tasks.presentation.EditTaskViewModel_HiltModules;
import com.sydabex.app.feature.tasks.presentation.TaskDetailViewModel_HiltModules;
import com.sydabex.app.feature.tasks.presentation.TasksViewModel_HiltModules;
import com.sydabex.app.feature.user.di.UserModule;
import com.sydabex.app.feature.user.presentation.NotificationPackageViewModel_HiltModules;
import com.sydabex.app.feature.user.presentation.ProfileViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * A holder only: the nested classes are the content, and Dagger reads their annotations during
 * annotation processing to emit the implementations.
 */
public final class SydaBexApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; its nested types are only used statically.
   */
  private SydaBexApplication_HiltComponents() {
  }

  /**
   * Fragment-level component, created by the builder bound in FragmentCBuilderModule and installed
   * under ActivityC. It installs ViewWithFragmentCBuilderModule, which makes ViewWithFragmentC its
   * child, and its FragmentEntryPoint lets Hilt fetch the default ViewModel factories for a
   * fragment. It lists no injector interfaces, so it declares no fragment members-injection
   * methods.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component under ActivityC with no modules of its own, so it sees only what
   * ActivityC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Exposed to Hilt as ViewComponentBuilder through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views hosted in a fragment. It is a child of FragmentC because FragmentC
   * installs ViewWithFragmentCBuilderModule, and it adds no bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listing FragmentC under subcomponents makes it a child of whichever component installs this
   * module, which here is ActivityC; without that install, nothing would have FragmentC.Builder to
   * create it.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    /**
     * Maps the Hilt builder type to the generated one, so a request for FragmentComponentBuilder
     * inside ActivityC yields a FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC a child of the activity component.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    /**
     * Lets ViewComponentManager obtain a ViewC builder through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so view-with-fragment components exist only below a fragment
   * component.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Per-ViewModel component and a child of ActivityRetainedC. Each of the 48 BindsModule entries
   * contributes one ViewModel's binding, and HiltViewModelFactory reads them through
   * ViewModelFactoriesEntryPoint. Every ViewModel listed here also has its KeyModule in
   * ActivityRetainedC, so adding or removing a ViewModel touches both lists. Bindings from the
   * feature modules in SingletonC are visible here because this component sits beneath it.
   */
  @Subcomponent(modules = {
      AddShoppingListItemViewModel_HiltModules.BindsModule.class,
      AppearanceViewModel_HiltModules.BindsModule.class,
      AppointmentsViewModel_HiltModules.BindsModule.class,
      AuthViewModel_HiltModules.BindsModule.class,
      Bolge51PinViewModel_HiltModules.BindsModule.class,
      Bolge51PregnancyViewModel_HiltModules.BindsModule.class,
      Bolge51ViewModel_HiltModules.BindsModule.class,
      CalendarViewModel_HiltModules.BindsModule.class,
      CompleteShoppingViewModel_HiltModules.BindsModule.class,
      CreateFamilyGroupViewModel_HiltModules.BindsModule.class,
      CreateReminderViewModel_HiltModules.BindsModule.class,
      CreateShoppingListViewModel_HiltModules.BindsModule.class,
      CreateTaskViewModel_HiltModules.BindsModule.class,
      DashboardViewModel_HiltModules.BindsModule.class,
      EditReminderViewModel_HiltModules.BindsModule.class,
      EditShoppingListItemViewModel_HiltModules.BindsModule.class,
      EditShoppingListViewModel_HiltModules.BindsModule.class,
      EditTaskViewModel_HiltModules.BindsModule.class,
      EducationEventsViewModel_HiltModules.BindsModule.class,
      FamilyCenterViewModel_HiltModules.BindsModule.class,
      FamilyGroupDetailViewModel_HiltModules.BindsModule.class,
      FamilyGroupHubViewModel_HiltModules.BindsModule.class,
      ForgotPasswordViewModel_HiltModules.BindsModule.class,
      HealthHomeViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HomeworkViewModel_HiltModules.BindsModule.class,
      ImagingViewModel_HiltModules.BindsModule.class,
      InviteMemberViewModel_HiltModules.BindsModule.class,
      JoinFamilyViewModel_HiltModules.BindsModule.class,
      JoinRequestsViewModel_HiltModules.BindsModule.class,
      LabTestsViewModel_HiltModules.BindsModule.class,
      ListsViewModel_HiltModules.BindsModule.class,
      MedicationsViewModel_HiltModules.BindsModule.class,
      MemberListViewModel_HiltModules.BindsModule.class,
      NotificationPackageViewModel_HiltModules.BindsModule.class,
      ParentMeetingsViewModel_HiltModules.BindsModule.class,
      ProfileViewModel_HiltModules.BindsModule.class,
      ReceiptPhotoViewModel_HiltModules.BindsModule.class,
      RegisterViewModel_HiltModules.BindsModule.class,
      ReminderDetailViewModel_HiltModules.BindsModule.class,
      RemindersViewModel_HiltModules.BindsModule.class,
      SchoolCalendarViewModel_HiltModules.BindsModule.class,
      ShoppingListDetailViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class,
      TaskDetailViewModel_HiltModules.BindsModule.class,
      TasksViewModel_HiltModules.BindsModule.class,
      TotalAmountViewModel_HiltModules.BindsModule.class,
      VaccinationsViewModel_HiltModules.BindsModule.class,
      VerifyEmailViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound as ViewModelComponentBuilder by ViewModelCBuilderModule, the type that
    // HiltViewModelFactory uses to build a fresh ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, a child of ActivityRetainedC through ActivityCBuilderModule.
   * Implementing MainActivity_GeneratedInjector puts injectMainActivity on it, so MainActivity's
   * fields are filled from this graph and may use anything bound in ActivityRetainedC or
   * SingletonC. Its two builder modules make FragmentC and ViewC its children. Its entry points
   * expose the builders and the ViewModel factory access that Hilt's managers fetch from an
   * activity.
   */
  @Subcomponent(modules = {
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound as ActivityComponentBuilder in ActivityCBuilderModule, which is what
    // ActivityComponentManager requests through ActivityRetainedC's entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that sits between SingletonC and each activity, and parents both ActivityC and
   * ViewModelC through ActivityCBuilderModule and ViewModelCBuilderModule. The ViewModel KeyModule
   * entries are installed here, one for each of the 48 BindsModule entries in ViewModelC, above
   * ViewModelC rather than inside it. Hilt's lifecycle and SavedStateHandle modules are installed
   * alongside them.
   */
  @Subcomponent(modules = {
      AddShoppingListItemViewModel_HiltModules.KeyModule.class,
      AppearanceViewModel_HiltModules.KeyModule.class,
      AppointmentsViewModel_HiltModules.KeyModule.class,
      AuthViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      Bolge51PinViewModel_HiltModules.KeyModule.class,
      Bolge51PregnancyViewModel_HiltModules.KeyModule.class,
      Bolge51ViewModel_HiltModules.KeyModule.class,
      CalendarViewModel_HiltModules.KeyModule.class,
      CompleteShoppingViewModel_HiltModules.KeyModule.class,
      CreateFamilyGroupViewModel_HiltModules.KeyModule.class,
      CreateReminderViewModel_HiltModules.KeyModule.class,
      CreateShoppingListViewModel_HiltModules.KeyModule.class,
      CreateTaskViewModel_HiltModules.KeyModule.class,
      DashboardViewModel_HiltModules.KeyModule.class,
      EditReminderViewModel_HiltModules.KeyModule.class,
      EditShoppingListItemViewModel_HiltModules.KeyModule.class,
      EditShoppingListViewModel_HiltModules.KeyModule.class,
      EditTaskViewModel_HiltModules.KeyModule.class,
      EducationEventsViewModel_HiltModules.KeyModule.class,
      FamilyCenterViewModel_HiltModules.KeyModule.class,
      FamilyGroupDetailViewModel_HiltModules.KeyModule.class,
      FamilyGroupHubViewModel_HiltModules.KeyModule.class,
      ForgotPasswordViewModel_HiltModules.KeyModule.class,
      HealthHomeViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_ActivitySavedStateHandleModule.class,
      HomeworkViewModel_HiltModules.KeyModule.class,
      ImagingViewModel_HiltModules.KeyModule.class,
      InviteMemberViewModel_HiltModules.KeyModule.class,
      JoinFamilyViewModel_HiltModules.KeyModule.class,
      JoinRequestsViewModel_HiltModules.KeyModule.class,
      LabTestsViewModel_HiltModules.KeyModule.class,
      ListsViewModel_HiltModules.KeyModule.class,
      MedicationsViewModel_HiltModules.KeyModule.class,
      MemberListViewModel_HiltModules.KeyModule.class,
      NotificationPackageViewModel_HiltModules.KeyModule.class,
      ParentMeetingsViewModel_HiltModules.KeyModule.class,
      ProfileViewModel_HiltModules.KeyModule.class,
      ReceiptPhotoViewModel_HiltModules.KeyModule.class,
      RegisterViewModel_HiltModules.KeyModule.class,
      ReminderDetailViewModel_HiltModules.KeyModule.class,
      RemindersViewModel_HiltModules.KeyModule.class,
      SchoolCalendarViewModel_HiltModules.KeyModule.class,
      ShoppingListDetailViewModel_HiltModules.KeyModule.class,
      SplashViewModel_HiltModules.KeyModule.class,
      TaskDetailViewModel_HiltModules.KeyModule.class,
      TasksViewModel_HiltModules.KeyModule.class,
      TotalAmountViewModel_HiltModules.KeyModule.class,
      VaccinationsViewModel_HiltModules.KeyModule.class,
      VerifyEmailViewModel_HiltModules.KeyModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached as ActivityRetainedComponentBuilder through ActivityRetainedCBuilderModule, which
    // SingletonC installs.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component under SingletonC; it adds no bindings of its own and declares no
   * service injector methods.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Exposed as ServiceComponentBuilder for ServiceComponentManager through
     * ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, which makes ViewModelC a child of the retained component
   * rather than of ActivityC.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * Resolves ViewModelComponentBuilder to the generated ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, which attaches ActivityRetainedC directly to the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Serves the ActivityRetainedComponentBuilder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created from a retained component.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    /**
     * Resolves ActivityComponentBuilder to ActivityC.Builder for ActivityComponentManager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which attaches ServiceC to the root.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    /**
     * Resolves ServiceComponentBuilder to ServiceC.Builder, which SingletonC exposes through
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(modules = {
      ApplicationContextModule.class,
      AuthModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      Bolge51Module.class,
      CalendarModule.class,
      EducationModule.class,
      FamilyGroupModule.class,
      HealthModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      NetworkModule.class,
      ReminderModule.class,
      ShoppingListModule.class,
      TaskModule.class,
      UserModule.class
  })
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements SydaBexApplication_GeneratedInjector,
      AppearanceStorageEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}

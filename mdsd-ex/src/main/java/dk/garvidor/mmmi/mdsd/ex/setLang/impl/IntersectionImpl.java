/*
 * Implements the Intersection expression as an EMF object that owns two sub-expressions through
 * the left and right containment references. Both references follow one pattern: the public setter
 * detaches the old child, attaches the new one under this container, then calls the matching
 * basicSet method to store the field and queue a notification, sending the whole chain at the end.
 * eInverseRemove clears a field when its child is taken by another container. The reflective
 * methods map INTERSECTION__LEFT (0) and INTERSECTION__RIGHT (1) to these accessors and defer
 * other IDs to ExpressionImpl.
 */
package dk.garvidor.mmmi.mdsd.ex.setLang.impl;

import dk.garvidor.mmmi.mdsd.ex.setLang.Expression;
import dk.garvidor.mmmi.mdsd.ex.setLang.Intersection;
import dk.garvidor.mmmi.mdsd.ex.setLang.SetLangPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Intersection</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.IntersectionImpl#getLeft <em>Left</em>}</li>
 * <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.IntersectionImpl#getRight <em>Right</em>}</li>
 * </ul>
 */
public class IntersectionImpl extends ExpressionImpl implements Intersection
{
  /**
   * The cached value of the '{@link #getLeft() <em>Left</em>}' containment reference.
   *
   * @see #getLeft()
   */
  protected Expression left;

  /**
   * The cached value of the '{@link #getRight() <em>Right</em>}' containment reference.
   *
   * @see #getRight()
   */
  protected Expression right;

  /**
   * Protected, so instances are made only by subclasses or by code in this package.
   */
  protected IntersectionImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return SetLangPackage.Literals.INTERSECTION;
  }

  @Override
  public Expression getLeft()
  {
    return left;
  }

  /**
   * Stores newLeft and queues a SET notification without touching either child's container link;
   * setLeft and eInverseRemove do that part before or instead.
   */
  public NotificationChain basicSetLeft(Expression newLeft, NotificationChain msgs)
  {
    Expression oldLeft = left;
    left = newLeft;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
        SetLangPackage.INTERSECTION__LEFT, oldLeft, newLeft);
      if (msgs == null)
      {
        msgs = notification;
      }
      else
      {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  @Override
  public void setLeft(Expression newLeft)
  {
    // Reference comparison: passing the current left again skips containment changes and only
    // sends a SET notification with equal old and new values.
    if (newLeft != left)
    {
      NotificationChain msgs = null;
      // For left the encoded feature is -1 - 0 = -1, which the child keeps as its container
      // feature so it can later be matched back to this field.
      if (left != null)
        msgs = ((InternalEObject) left).eInverseRemove(this,
          EOPPOSITE_FEATURE_BASE - SetLangPackage.INTERSECTION__LEFT, null, msgs);
      if (newLeft != null)
        msgs = ((InternalEObject) newLeft).eInverseAdd(this,
          EOPPOSITE_FEATURE_BASE - SetLangPackage.INTERSECTION__LEFT, null, msgs);
      // The field is written only after the old child is detached and the new one attached, so the
      // dispatched chain reports the finished state.
      msgs = basicSetLeft(newLeft, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, SetLangPackage.INTERSECTION__LEFT, newLeft,
        newLeft));
  }

  @Override
  public Expression getRight()
  {
    return right;
  }

  /**
   * Same as basicSetLeft but for right; no containment bookkeeping, the chain is created when msgs
   * is null.
   */
  public NotificationChain basicSetRight(Expression newRight, NotificationChain msgs)
  {
    Expression oldRight = right;
    right = newRight;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
        SetLangPackage.INTERSECTION__RIGHT, oldRight, newRight);
      if (msgs == null)
      {
        msgs = notification;
      }
      else
      {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  @Override
  public void setRight(Expression newRight)
  {
    if (newRight != right)
    {
      NotificationChain msgs = null;
      if (right != null)
        msgs = ((InternalEObject) right).eInverseRemove(this,
          EOPPOSITE_FEATURE_BASE - SetLangPackage.INTERSECTION__RIGHT, null, msgs);
      // For right the encoded feature is -1 - 1 = -2, distinct from left's -1, which keeps the two
      // containment slots apart in the child.
      if (newRight != null)
        msgs = ((InternalEObject) newRight).eInverseAdd(this,
          EOPPOSITE_FEATURE_BASE - SetLangPackage.INTERSECTION__RIGHT, null, msgs);
      msgs = basicSetRight(newRight, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, SetLangPackage.INTERSECTION__RIGHT, newRight,
        newRight));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    // Reached when a contained child is moved away; only the matching field is nulled through
    // basicSet, because setLeft or setRight would try to detach the child a second time.
    switch (featureID)
    {
      case SetLangPackage.INTERSECTION__LEFT:
        return basicSetLeft(null, msgs);
      case SetLangPackage.INTERSECTION__RIGHT:
        return basicSetRight(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case SetLangPackage.INTERSECTION__LEFT:
        return getLeft();
      case SetLangPackage.INTERSECTION__RIGHT:
        return getRight();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      // The cast fails with ClassCastException if newValue is not an Expression; null is accepted
      // and clears the reference.
      case SetLangPackage.INTERSECTION__LEFT:
        setLeft((Expression) newValue);
        return;
      case SetLangPackage.INTERSECTION__RIGHT:
        setRight((Expression) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case SetLangPackage.INTERSECTION__LEFT:
        setLeft((Expression) null);
        return;
      case SetLangPackage.INTERSECTION__RIGHT:
        setRight((Expression) null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      // An unset reference is exactly a null field, so after eUnset the result is false.
      case SetLangPackage.INTERSECTION__LEFT:
        return left != null;
      case SetLangPackage.INTERSECTION__RIGHT:
        return right != null;
    }
    return super.eIsSet(featureID);
  }

} // IntersectionImpl
